/*
 * Reloads an item's associations when a bookmark update arrives that is newer than the view
 * model's last bookmark time.
 */
package itemdetails;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class BookmarkUpdateObserver<T> implements Observer<T> {
    public final BaseItemDetailsDialog fragment;

    public BookmarkUpdateObserver(BaseItemDetailsDialog baseItemDetailsDialog) {
        this.fragment = baseItemDetailsDialog;
    }

    @Override
    public void onChanged(Object o) {
        Long l = (Long) o;
        MovieDetailViewModel viewModel = this.fragment.getViewModel();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(l, "lastBookmarkUpdate");
        long longValue = l.longValue();
        // Reload the associations when a newer bookmark was stored
        if (viewModel.associationsHref.getValue() != null && longValue > 0 && longValue > viewModel.lastBookmarkTime) {
            MutableLiveData mutableState = viewModel.associationsHref;
            // Re-posting the same href still notifies the switchMap, which starts a fresh
            // associations request. With lastBookmarkTime 1000, an update of 1500 reloads, while
            // 900 or 0 does nothing.
            mutableState.setValue(mutableState.getValue());
        }
    }
}
