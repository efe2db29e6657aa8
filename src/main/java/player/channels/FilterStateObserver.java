/*
 * On each genre list, reads the current subscribed-only flag from the view model and passes the
 * list and the flag to updateGenres. If that LiveData has no value yet, checkNotNull fails before
 * updateGenres runs.
 */
package player.channels;

import androidx.lifecycle.Observer;
import java.util.List;

import ui.insets.PreconditionsKt;

public final class FilterStateObserver<T> implements Observer {
    public final EpgViewModel viewModel;

    public FilterStateObserver(EpgViewModel channelsViewModel) {
        this.viewModel = channelsViewModel;
    }

    @Override
    public void onChanged(Object o) {
        List list2 = (List) o;
        EpgViewModel channelsViewModel = this.viewModel;
        Object subscribed = channelsViewModel.getSubscribedChannelsOnlyLive().getValue();
        PreconditionsKt.checkNotNull(subscribed);
        channelsViewModel.updateGenres(list2, (Boolean) subscribed);
    }
}
