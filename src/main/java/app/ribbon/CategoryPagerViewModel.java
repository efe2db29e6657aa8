/*
 * View model that builds, once per instance, a LiveData of paged Playable lists that starts from a
 * given href, with PageRequest as the data source factory. Each loaded page is also posted to
 * sourceState as an (items, integer) pair, by the function that PageRequest hands to its data
 * sources.
 */
package app.ribbon;

import androidx.lifecycle.LiveData;

import app.associations.ResourceViewModel;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.settings.HrefLiveDataSwitcher;

import app.request.ActionsRequest;
import app.request.RibbonItemsRequest;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

public final class CategoryPagerViewModel extends ResourceViewModel {
    public final RibbonItemsRequest ribbonItems;
    public final ActionsRequest actionUseCase;
    public MutableLiveData<kotlin.Pair<List<Playable>, Integer>> sourceState;
    public androidx.lifecycle.LiveData<PagedList<dt.ote.poc.data.entity.middleware.metadata.Playable>> pagedList;

    public CategoryPagerViewModel(RibbonItemsRequest ribbonItemsUseCase, ActionsRequest actionUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ribbonItemsUseCase, "ribbonItemsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionUseCase, "actionUseCase");
        this.ribbonItems = ribbonItemsUseCase;
        this.actionUseCase = actionUseCase;
        // Starts as an empty MutableLiveData whose value is null, so the first loadPages call goes
        // ahead.
        this.pagedList = new MutableLiveData<>();
        new MutableLiveData<>();
        this.sourceState = new MutableLiveData<>();
        androidx.lifecycle.Transformations.switchMap(new MutableLiveData<>(), new HrefLiveDataSwitcher<>(this));
    }

    public final void loadPages(String href) {
        LiveData<PagedList<Playable>> liveData;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(href, "href");
        // Once pagedList holds a value, later calls return without building anything, even for a
        // different href.
        if (this.pagedList.getValue() != null)
            return;
        PageRequest pageRequest = new PageRequest(this, href);
        // Pages of 25 items, a prefetch distance of 25, a first load of 25 and no placeholders;
        // the Integer.MAX_VALUE size cap means loaded pages are kept as the user scrolls.
        liveData = new LivePagedListBuilder<>(pageRequest,
                new PagedList.Config.Builder().setPageSize(25).setPrefetchDistance(25).setEnablePlaceholders(false)
                        .setInitialLoadSizeHint(25).setMaxSize(Integer.MAX_VALUE).build()).build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(liveData, "LivePagedListBuilder<Hre\u2026 pagedListConfig).build()");
        // The field itself is replaced rather than given a value, so observers of the earlier
        // LiveData object do not see the new list.
        this.pagedList = liveData;
    }


}
