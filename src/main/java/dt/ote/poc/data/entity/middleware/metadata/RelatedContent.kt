package dt.ote.poc.data.entity.middleware.metadata

import android.os.Parcelable
import ac.ElementName
import dt.ote.poc.data.entity.middleware.HrefContainer
import kotlinx.android.parcel.Parcelize

/**
 * The getItemsUrl element fills relatedContentHref. No property has a default, so every value must
 * be passed, even if null.
 */
@Parcelize
data class RelatedContent(
        val title: String?,
        val type: String?,
        val style: String?,
        @field:ElementName("getItemsUrl") val relatedContentHref: HrefContainer?
    ) : Parcelable {

    override fun toString(): String {
        return "RelatedContent(title=$title, type=$type, style=$style, relatedContentHref=$relatedContentHref)"
    }
}
