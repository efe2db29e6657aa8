/*
 * Base ViewModel that turns a use case into LiveData of Resource values, starting in the loading
 * state.
 */
package app.associations;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.request.UseCase;

import coroutines.Coroutines;
import dt.ote.poc.data.entity.middleware.Resource;

import ui.insets.PreconditionsKt;

public abstract class ResourceViewModel extends ViewModel {
    public final <T, E> LiveData<Resource<T>> toLiveData(final UseCase<T, E> useCase) {
        PreconditionsKt.checkParameterNotNull(useCase, "$this$toLiveData");
        final MutableLiveData<Resource<T>> mutableState = new MutableLiveData<>();
        // Loading is set synchronously before the coroutine starts, so an observer attached right
        // after the call sees it first; setValue requires the main thread, and the work runs in
        // viewModelScope, which is cancelled when the ViewModel is cleared.
        mutableState.setValue(new Resource.Loading<>());
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new ToLiveDataAction(useCase, mutableState, null), 3, null);
        return mutableState;
    }
}
