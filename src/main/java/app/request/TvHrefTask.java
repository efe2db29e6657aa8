/*
 * Finds the TV page among the cached menu items and fetches it with a GET through the repository's
 * middleware client. Unlike the other fetch tasks, it maps the raw response with the client's
 * parser directly instead of a mapper factory. Missing menu items and a missing TV entry end the
 * same way, as an ErrorResponse holding MissingDataException.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.di.ChannelMapperFactory;
import app.di.MiddlewareQueryClient;
import app.di.SuccessWrapper;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.exception.MissingDataException;
import dt.ote.poc.data.repository.NavigationPages;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import response.ErrorResponse;
import response.ResponseWrapper;
import util.MaybeValue;

import java.util.List;
import java.util.Objects;

/**
 * Fetches the TV page linked from the navigation menu.
 */
public class TvHrefTask extends UseCase<HrefContainer, Throwable> {
    public RepositoryHolder gateway;

    public TvHrefTask(TaskExecutor threadExecutor,
                      PostExecutionThread postExecutionThread,
                      RepositoryHolder gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<HrefContainer, Throwable>> buildObservable() {
        MaybeValue maybeItems = gateway.stateStore.getMenuItems();
        final MaybeValue tv;
        // Absent items fall through to the same branch as a failed "TV" lookup, so the error text
        // does not tell the two cases apart.
        if(!maybeItems.isPresent()){
            tv = MaybeValue.EMPTY;
        }else {
            // Matched by the literal name "TV", whereas the channels lookup uses a navigation
            // item's abbreviation.
            tv = NavigationPages.filterNavigationPages((List) Objects.requireNonNull(maybeItems.value), "TV");
        }
        if (tv.isPresent()) {
            MiddlewareQueryClient client = gateway.middlewareDataSource;
            // The TV page answers with the href of the EPG containers, emitted as the HrefContainer result.
            return client.get((String) Objects.requireNonNull(tv.value))
                    .map(response -> client.parser.mapResponse(response, HrefContainer.class));
        } else {
            return new ObservableJust<>(new ErrorResponse<>(new MissingDataException("TV href is not found")));
        }
    }
}
