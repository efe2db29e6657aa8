/*
 * Gson-mapped page of watchlist playables with a next-page link, a count, a category type and an
 * optional explore item. Unlike WatchlistCategory it does not extend BaseResponse and has no page
 * count. Its total field is read from the JSON key "favoritesCount".
 */
package dt.ote.poc.data.entity.middleware.common

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.metadata.Playable

data class WatchlistChannelCategory(

        @field:SerializedName("items")
        var items: List<Playable>,

        @field:SerializedName("nextLink")
        var nextLink: HrefContainer?,

        @field:SerializedName("favoritesCount")
        var total: Int?,

        @field:SerializedName("type")
        var type: CategoryType,

        @field:SerializedName("explore")
        var exploreItem: ExploreItem?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WatchlistChannelCategory) {
            return false
        }
        // List equality is element by element and in order, so the same playables in another order
        // make the pages unequal.
        if (items != other.items) {
            return false
        }

        if (nextLink != other.nextLink) {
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

    override fun hashCode(): Int {
        // Hashes the same five fields that equals compares, with nulls counted as 0, so equal
        // pages always hash alike.
        var result = items.hashCode()
        result = 31 * result + (nextLink?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (exploreItem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Unlike WatchlistCategory's toString, this prints the whole items list, so its length
        // grows with the page.
        return "WatchlistChannelCategory(items=$items, nextLink=$nextLink, total=$total, type=$type, exploreItem=$exploreItem)"
    }
}
