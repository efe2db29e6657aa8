/*
 * Runs a text search in four steps. It takes the search link from the stored navigation menu,
 * fills the query into that link's URI template, and adds the filter, content and myPack
 * parameters. It then issues a GET mapped through ThumbnailMapperFactory with the number 5 and
 * afterwards through PostNoBodyMapper. A missing menu or missing search entry is emitted as an
 * ErrorResponse with a MissingDataException instead of a request. query must be set before
 * building; the other fields are optional.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.exception.MissingDataException;
import dt.ote.poc.data.general.FilterItem;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.di.MiddlewareQueryClient;
import app.di.ThumbnailMapperFactory;
import dialogs.Dialogs;
import io.reactivex.Observable;
import android.util.Pair;
import io.reactivex.internal.operators.observable.ObservableJust;
import mapper.PostNoBodyMapper;
import response.ErrorResponse;
import response.ResponseWrapper;
import util.MaybeValue;
import strings.StringBuilderFactory;

import java.util.List;
import java.util.Objects;

public class SearchRequest extends UseCase<List<Playable>, Throwable> {

    public RepositoryHolder deps;

    public String query;

    public FilterItem filter, contentFilter;

    public Boolean myPack;

    public SearchRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, RepositoryHolder component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<List<Playable>, Throwable>> buildObservable() {
        Dialogs.checkArgument(query, "query");
        RepositoryHolder localDeps = deps;
        String localQuery = query;
        FilterItem localFilter = filter;
        FilterItem localContentFilter = contentFilter;
        Boolean localMyPack = myPack;

        NavigationMenu navMenu = localDeps.stateStore.loadNavigationMenu();
        // A null menu and a menu without a search entry are treated alike and end in the error
        // below.
        HrefContainer searchHrefContainer = navMenu != null ? navMenu.getSearch() : null;
        MaybeValue<HrefContainer> maybeSearchHrefContainer;
        if (searchHrefContainer == null) {
            maybeSearchHrefContainer = MaybeValue.EMPTY;
        } else {
            maybeSearchHrefContainer = MaybeValue.of(searchHrefContainer);
        }
        MaybeValue<Pair<String, String>> maybeSearchHrefAndMethod;
        if (!maybeSearchHrefContainer.isPresent()) {
            maybeSearchHrefAndMethod = MaybeValue.EMPTY;
        } else {
            HrefContainer container = Objects.requireNonNull(maybeSearchHrefContainer.value);
            // The pair holds the href first and the HTTP method second; only the first is read
            // below.
            maybeSearchHrefAndMethod = MaybeValue.of(new Pair<>(container.getHref(), container.getHttpMethod()));
        }

        if (!maybeSearchHrefAndMethod.isPresent()) {
            return new ObservableJust<>(
                    new ErrorResponse<>(
                            new MissingDataException("Search href or method is not found")
                    )
            );
        } else {
            Objects.requireNonNull(maybeSearchHrefAndMethod.value);

            String uriTemplate = maybeSearchHrefAndMethod.value.first;
            // The href is an RFC 6570 URI template: set binds q and expand produces the final
            // string with the query encoded, so "/search{?q}" with "news" becomes
            // "/search?q=news".
            com.damnhandy.uri.template.UriTemplate postQueries = com.damnhandy.uri.template.UriTemplate.fromTemplate(uriTemplate);
            postQueries.set("q", localQuery);
            String href = postQueries.expand();
            MiddlewareQueryClient middleware = Objects.requireNonNull(localDeps.middlewareDataSource);

            // The extra parameters are appended with "&", so the expanded href must already
            // contain a query part; filter code F and content code K turn "/search?q=news" into
            // "/search?q=news&filterBy=F&content=K".
            if (localFilter != null) {
                href = StringBuilderFactory.create(href).append("&filterBy=").append(localFilter.getFilterCode()).toString();
            }

            if (localContentFilter != null) {
                href = StringBuilderFactory.create(href).append("&content=").append(localContentFilter.getFilterCode()).toString();
            }

            // myPack is always appended; a null Boolean is written as the text "null".
            href = StringBuilderFactory.create(href).append("&myPack=").append(localMyPack).toString();

            // The GET result goes through the thumbnail mapper and then PostNoBodyMapper.INSTANCE
            // to reach the List<Playable> result type.
            return ThumbnailMapperFactory.create(middleware, 5, middleware.get(href))
                    .map(PostNoBodyMapper.INSTANCE);
        }
    }
}
