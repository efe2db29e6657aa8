package app.download;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * App-wide times (System.currentTimeMillis) of the last change to the user's lists, which screens
 * observe to refresh their rows: bookmarks (a position saved by the player), the watchlist, and the
 * favourite channels.
 */
public final class BookmarkUpdates {
    public final MutableLiveData<Long> mutableBookmarkUpdates = new MutableLiveData<>();
    public final LiveData<Long> bookmarkUpdates = mutableBookmarkUpdates;
    public final MutableLiveData<Long> mutableWatchStates = new MutableLiveData<>();
    public final LiveData<Long> watchStates = mutableWatchStates;
    public final MutableLiveData<Long> favoritesUpdatedAt = new MutableLiveData<>();

    /** A bookmark changed now. */
    public final void notifyChanged() {
        mutableBookmarkUpdates.postValue(System.currentTimeMillis());
    }
}
