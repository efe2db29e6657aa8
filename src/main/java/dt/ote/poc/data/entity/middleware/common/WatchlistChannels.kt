/*
 * Gson-mapped response that groups favourite channels by genre and may carry an updateFavorites
 * link. It extends BaseResponse, and its equality and hash come from the genre list and the link
 * alone.
 */
package dt.ote.poc.data.entity.middleware.common

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse

data class WatchlistChannels(

        @field:SerializedName("genres")
        val genres: List<WatchlistGenres>,

        @field:SerializedName("updateFavorites")
        val updateFavorites: HrefContainer? = null

) : BaseResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WatchlistChannels) {
            return false
        }
        if (genres != other.genres) {
            return false
        }
        // A null link equals only another null link, so a response with the link never equals one
        // without it.
        if (updateFavorites != other.updateFavorites) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = genres.hashCode()
        // A missing link adds 0, so the hash is then 31 times the genre list's hash.
        result = 31 * result + (updateFavorites?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WatchlistChannels(genres=$genres, updateFavorites=$updateFavorites)"
    }
}
