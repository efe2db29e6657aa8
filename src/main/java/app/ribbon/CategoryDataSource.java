package app.ribbon;

import ao.d0_2;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.List;

import usecase.RibbonItemsUseCase;

import x1.n_2;

public final class CategoryDataSource extends n_2<HrefContainer, Playable> {
    public final RibbonItemsUseCase categoryUseCase;
    public final kotlin.jvm.functions.Function1<kotlin.Pair<? extends List<Playable>, Integer>, kotlin.Unit> onResult;
    public final d0_2 scope;
    public final String startHref;

    /**
     * Only categoryUseCase and startHref go through the h check; scope and onResult are stored as
     * given.
     */
    public CategoryDataSource(RibbonItemsUseCase categoryUseCase, d0_2 scope, String startHref,
            kotlin.jvm.functions.Function1<? super kotlin.Pair<? extends List<Playable>, Integer>, kotlin.Unit> onResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryUseCase, "categoryUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startHref, "startHref");
        this.categoryUseCase = categoryUseCase;
        this.scope = scope;
        this.startHref = startHref;
        // The double cast only widens the static wildcard type of onResult; the generic types are
        // not checked at runtime.
        this.onResult = (kotlin.jvm.functions.Function1<kotlin.Pair<? extends List<Playable>, Integer>, kotlin.Unit>) (kotlin.jvm.functions.Function1) onResult;
    }

}
