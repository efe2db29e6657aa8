/*
 * View model whose startPageContent is switch-mapped from loadingState. Each showLoading call sets
 * loadingState to true, and the switchMap then asks StartPageContentLoader for a fresh source that
 * replaces the previous one.
 */
package app.profiles.ui;

import androidx.lifecycle.LiveData;

import app.associations.ResourceViewModel;
import androidx.lifecycle.MutableLiveData;
import app.request.SwitchUserTask;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;

import loaders.StartPageContentLoader;

public final class StartPageViewModel extends ResourceViewModel {

    public final MutableLiveData<Boolean> loadingState;
    public final LiveData<Resource<StartPageContent>> startPageContent;
    public final SwitchUserTask profilesUseCase;

    public StartPageViewModel(SwitchUserTask getAvailableProfilesUseCase) {
        this.profilesUseCase = getAvailableProfilesUseCase;
        this.loadingState = new MutableLiveData<>();
        // startPageContent emits nothing until showLoading is first called.
        startPageContent = androidx.lifecycle.Transformations.switchMap(this.loadingState, new StartPageContentLoader<>(this));
    }

    public final void showLoading() {
        loadingState.setValue(true);
    }
}
