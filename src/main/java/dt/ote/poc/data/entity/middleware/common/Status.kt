/*
 * Gson-mapped, parcelable status entry carrying a progress text, an episode, a removal link and a
 * seek value. Equality and hashing look at the episode only through its guid, so two statuses
 * whose episodes differ in other fields still count as equal.
 */
package dt.ote.poc.data.entity.middleware.common

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.metadata.Playable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Status(
        @field:SerializedName("progress")
        var progress: String? = null,

        @field:SerializedName("episode")
        var episode: Playable? = null,

        @field:SerializedName("remove")
        var remove: HrefContainer = HrefContainer(null),

        @field:SerializedName("seek")
        var seek: Long? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // Status.
        if (other?.javaClass != javaClass) {
            return false
        }
        other as Status
        if (progress != other.progress) {
            return false
        }
        // Episodes are compared by their guid only
        if (episode?.guid != other.episode?.guid) {
            // A null episode and an episode whose guid is null both yield null here, so such
            // statuses compare equal.
            return false
        }
        if (remove != other.remove) {
            return false
        }
        if (seek != other.seek) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = progress?.hashCode() ?: 0
        // Hashes only the episode guid, matching equals, so statuses equal by guid share a hash.
        result = 31 * result + (episode?.guid?.hashCode() ?: 0)
        result = 31 * result + remove.hashCode()
        result = 31 * result + (seek?.hashCode() ?: 0)
        return result
    }
}
