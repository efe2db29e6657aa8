/*
 * Gson-mapped pairing of one genre label with its channels, compared on both fields.
 */
package dt.ote.poc.data.entity.middleware.common

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.metadata.Playable

data class WatchlistGenres(

        @field:SerializedName("genre")
        val genre: String,

        @field:SerializedName("channels")
        val channels: List<Playable>

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WatchlistGenres) {
            return false
        }
        if (genre != other.genre) {
            return false
        }
        // The channel lists must match in size, order and element equality.
        if (channels != other.channels) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes as 31 × genre hash + channels hash, so the same channels under
        // another label usually hash differently.
        var result = genre.hashCode()
        result = 31 * result + channels.hashCode()
        return result
    }

    override fun toString(): String {
        return "WatchlistGenres(genre=$genre, channels=$channels)"
    }
}
