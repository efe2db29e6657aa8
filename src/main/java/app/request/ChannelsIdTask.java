/*
 * Looks up the channels page id among the menu items cached in the repository state and emits it
 * once as a SuccessResponse, with no network call.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.ui.navigation.NavigationItem;
import dt.ote.poc.data.repository.NavigationPages;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.Observable;
import response.ResponseWrapper;
import response.SuccessResponse;
import util.MaybeValue;

import java.util.List;
import java.util.Objects;

public class ChannelsIdTask extends UseCase<String, Throwable> {
    public RepositoryHolder gateway;

    public ChannelsIdTask(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, RepositoryHolder gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<String, Throwable>> buildObservable() {
        MaybeValue maybeItems = gateway.stateStore.getMenuItems();
        final MaybeValue channels;
        // With no menu items the lookup is skipped, and the outcome is handled the same way as a
        // failed match.
        if(!maybeItems.isPresent()){
            channels = MaybeValue.EMPTY;
        }else {
            // The items are matched against the CHANNELS navigation item's abbreviation rather
            // than a literal page name.
            channels = NavigationPages.filterNavigationPages((List) Objects.requireNonNull(maybeItems.value), NavigationItem.CHANNELS.getAbbreviation());
        }
        if(channels.isPresent()){
            String channelsId = (String) Objects.requireNonNull(channels.value);
            return new ObservableJust<>(new SuccessResponse<>(channelsId));
        }else {
            // A missing id is not treated as an error: a SuccessResponse carrying null is emitted,
            // so subscribers must check the value rather than expect an ErrorResponse.
            return new ObservableJust<>(new SuccessResponse<>(null));
        }

    }
}
