package loaders;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.profiles.ui.StartPageViewModel;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;

/**
 * Each loading request (re)loads the start page of the profiles through the view model's
 * profiles use case.
 */
public final class StartPageContentLoader<I> implements Function<I, LiveData<Resource<StartPageContent>>>,
        kotlin.jvm.functions.Function1<I, LiveData<Resource<StartPageContent>>> {
    public final StartPageViewModel viewModel;

    public StartPageContentLoader(StartPageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<StartPageContent>> apply(I loading) {
        return viewModel.toLiveData(viewModel.profilesUseCase);
    }

    /** The Kotlin function form of apply: LiveData's switchMap takes a kotlin Function1. */
    @Override
    public LiveData<Resource<StartPageContent>> invoke(I loading) {
        return apply(loading);
    }
}
