package player.channels;

import androidx.lifecycle.Observer;
import java.util.List;

import ui.insets.PreconditionsKt;

public final class FilterStateObserver<T> implements Observer {
    public final ChannelsViewModel viewModel;

    public FilterStateObserver(ChannelsViewModel channelsViewModel) {
        this.viewModel = channelsViewModel;
    }

    @Override
    public void onChanged(Object o) {
        List list2 = (List) o;
        ChannelsViewModel channelsViewModel = this.viewModel;
        Object subscribed = channelsViewModel.subscribedOnly.getValue();
        PreconditionsKt.checkNotNull(subscribed);
        ChannelsViewModel.filterChannels(channelsViewModel, list2, (Boolean) subscribed);
    }
}
