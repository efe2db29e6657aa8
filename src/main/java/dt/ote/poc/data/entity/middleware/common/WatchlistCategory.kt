package dt.ote.poc.data.entity.middleware.common

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.metadata.Playable

/**
 * @param items : A list of watchlist elements which are channels or episodes.
 * @param nextLink : Not null when there are more subcategories/channels /episode.
 * @param pageCount : Total pages containing the all of the search results.
 * @param total : Total number of channels/episodes contained in this category.
 * @param type : Alphabetically listing, episodes of specific channel, album
 */
data class WatchlistCategory(

        @field:SerializedName("items")
        var items: List<Playable>,

        @field:SerializedName("nextLink")
        var nextLink: HrefContainer?,

        @field:SerializedName("pageCount")
        var pageCount: Int?,

        @field:SerializedName("total")
        var total: Int?,

        @field:SerializedName("type")
        var type: CategoryType,

        @field:SerializedName("explore")
        var exploreItem: ExploreItem?

) : BaseResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WatchlistCategory) {
            return false
        }
        // List equality is element by element and in order, so the same items reordered make the
        // categories unequal.
        if (items != other.items) {
            return false
        }
        if (nextLink != other.nextLink) {
            return false
        }
        if (pageCount != other.pageCount) {
            return false
        }
        if (total != other.total) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (exploreItem != other.exploreItem) {
            return false
        }
        return true
    }

    /**
     * Mirrors equals field for field. Vars mutated while the object is a hash key change its hash.
     * State inherited from BaseResponse is neither compared nor hashed.
     */
    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (nextLink?.hashCode() ?: 0)
        result = 31 * result + (pageCount?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (exploreItem?.hashCode() ?: 0)
        return result
    }

    /**
     * Leaves out items and exploreItem, so two unequal categories can print the same.
     */
    override fun toString(): String {
        return "WatchlistCategory(nextLink=$nextLink, pageCount=$pageCount, total=$total, categoryType=$type)"
    }
}
