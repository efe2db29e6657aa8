/*
 * A small parcelable profile summary with an avatar, display name and flag, all optional and null
 * by default.
 */
package dt.ote.poc.data.entity.middleware.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileBasics(
    val avatar: String? = null,
    val displayName: String? = null,
    val itsHoHData: Boolean? = null,
) : Parcelable
