package app.ribbon;

import androidx.lifecycle.LiveData;

import app.associations.ResourceViewModel;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.settings.HrefLiveDataSwitcher;

import usecase.ActionUseCase;
import usecase.RibbonItemsUseCase;

import x1.h_2;
import x1.p_2;
import x1.q_2;

public final class CategoryPagerViewModel extends ResourceViewModel {
    public final RibbonItemsUseCase ribbonItems;
    public final ActionUseCase actionUseCase;
    /**
     * Holds the latest value posted by RibbonPostAction.
     */
    public MutableLiveData<kotlin.Pair<List<Playable>, Integer>> sourceState;
    public androidx.lifecycle.LiveData<x1.q_2<dt.ote.poc.data.entity.middleware.metadata.Playable>> pagedList;

    public CategoryPagerViewModel(RibbonItemsUseCase ribbonItemsUseCase, ActionUseCase actionUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ribbonItemsUseCase, "ribbonItemsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionUseCase, "actionUseCase");
        this.ribbonItems = ribbonItemsUseCase;
        this.actionUseCase = actionUseCase;
        this.pagedList = new MutableLiveData<>();
        new MutableLiveData<>();
        this.sourceState = new MutableLiveData<>();
        androidx.lifecycle.Transformations.switchMap(new MutableLiveData<>(), new HrefLiveDataSwitcher<>(this));
    }

    public final void loadPages(String href) {
        LiveData<q_2<Playable>> liveData;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(href, "href");
        // Returns early once pagedList holds a value, so a later call with another href is ignored
        // rather than replacing the list.
        if (this.pagedList.getValue() != null)
            return;
        PageRequest pageRequest = new PageRequest(this, href);
        liveData = (LiveData<q_2<Playable>>) new h_2(p.c_2.d, null,
                pageRequest,
                new p_2(25, 25, false, 25, Integer.MAX_VALUE),
                p.c_2.c, p.c_2.d).s;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(liveData, "LivePagedListBuilder<Hre\u2026 pagedListConfig).build()");
        // This replaces the instance made in the constructor, so observers must attach after this
        // call to see pages.
        this.pagedList = liveData;
    }


}
