/*
 * Page-keyed paging source of Playable items in which each page's key is an HrefContainer link.
 * Each load starts a coroutine in the given scope that runs the matching Ribbon coroutine function
 * with this source. The load methods therefore return at once, and the paging callback is
 * completed from that coroutine. The use case, start link and onResult function are public fields,
 * and this source is handed to those functions.
 */
package app.ribbon;

import androidx.paging.PageKeyedDataSource;

import app.request.RibbonItemsRequest;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

public final class CategoryDataSource extends PageKeyedDataSource<HrefContainer, Playable> {
    public final RibbonItemsRequest categoryUseCase;
    /**
     * Takes a pair of a page's items and an integer; PageRequest supplies a function that posts
     * each pair to the view model.
     */
    public final kotlin.jvm.functions.Function1<kotlin.Pair<? extends List<Playable>, Integer>, kotlin.Unit> onResult;
    public final CoroutineScope scope;
    public final String startHref;

    public CategoryDataSource(RibbonItemsRequest categoryUseCase, CoroutineScope scope, String startHref,
            kotlin.jvm.functions.Function1<? super kotlin.Pair<? extends List<Playable>, Integer>, kotlin.Unit> onResult) {
        // Only the use case and start link are null-checked; scope and onResult are stored as
        // given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryUseCase, "categoryUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startHref, "startHref");
        this.categoryUseCase = categoryUseCase;
        this.scope = scope;
        this.startHref = startHref;
        // The cast only narrows the declared generic bound of the parameter; the same function
        // object is stored.
        this.onResult = (kotlin.jvm.functions.Function1<kotlin.Pair<? extends List<Playable>, Integer>, kotlin.Unit>) (kotlin.jvm.functions.Function1) onResult;
    }

    /** The first page: loaded from startHref in scope. */
    @Override
    public void loadInitial(LoadInitialParams<HrefContainer> params, LoadInitialCallback<HrefContainer, Playable> callback) {
        // An empty context with the default start means the coroutine runs in the scope's own
        // context and is scheduled immediately.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> RibbonLoadInitialCoroutineKt.loadInitialCoroutine(this, callback, continuation));
    }

    /** Pages only run forwards: there is nothing before the first page. */
    @Override
    public void loadBefore(LoadParams<HrefContainer> params, LoadCallback<HrefContainer, Playable> callback) {
    }

    /** The next page: loaded from the next link the previous page gave (params.key). */
    @Override
    public void loadAfter(LoadParams<HrefContainer> params, LoadCallback<HrefContainer, Playable> callback) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> RibbonLoadAfterCoroutineKt.loadAfterCoroutine(this, params, callback, continuation));
    }

}
