/*
 * Groups the bookmarks, watchlist and favourite-channel categories parsed by Gson; the JSON key
 * "favorites" fills the channels property.
 */
package dt.ote.poc.data.entity.middleware.responses

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.common.WatchlistCategory
import dt.ote.poc.data.entity.middleware.common.WatchlistChannelCategory

data class WatchlistResponse (
    @field:SerializedName("bookmarks")
    var bookmarks: WatchlistCategory,
    @field:SerializedName("watchlist")
    var watchlist: WatchlistCategory,
    @field:SerializedName("favorites")
    var channels: WatchlistChannelCategory
) : BaseResponse() {

    /**
     * Only bookmarks and watchlist appear in this text; channels is left out.
     */
    override fun toString(): String {
        return "WatchlistResponse(bookmarksResponse=$bookmarks, watchlistResponse=$watchlist)"
    }
}
