/*
 * Describes one related-content entry parsed by Gson; its items are reached through
 * relatedContentHref, read from the getItemsUrl key.
 */
package dt.ote.poc.data.entity.middleware.metadata

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.HrefContainer
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedContent(
        val title: String?,
        val type: String?,
        val style: String?,
        @field:SerializedName("getItemsUrl") val relatedContentHref: HrefContainer?
    ) : Parcelable {

    /**
     * Prints the same fields in the same order as the generated data-class form.
     */
    override fun toString(): String {
        return "RelatedContent(title=$title, type=$type, style=$style, relatedContentHref=$relatedContentHref)"
    }
}
