/*
 * Posts the loaded watchlist, or posts any thrown exception to errors.
 */
package app.watchlist2

internal suspend fun WatchlistViewModel.getWatchlistData() {
    try {
        watchlist.postValue(watchlistUseCase.execute())
    } catch (e: Exception) {
        e.printStackTrace()
        errors.postValue(e)
    }
}
