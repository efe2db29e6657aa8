/*
 * LiveData switch-map functions, each bound to one view model. A null input yields an empty
 * LiveData from NullLiveData. Any other input is written into a request object held by the view
 * model, and that request is turned into LiveData by the view model's toLiveData. Because the same
 * request object is reused, each call overwrites the fields set by the previous one, and those
 * fields must be set before toLiveData is called.
 */
package app.settings;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.associations.NullLiveData;
import app.request.LoginUseCase;
import app.request.UserListType;
import app.request.ActionsRequest;
import app.request.ValidatePinUseCase;
import app.settings.resetpin.DorvovikIdViewModel;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import itemdetails.MovieDetailViewModel;

/**
 * One LiveData mapping function whose behaviour is fixed by its constructor. Kind 0 validates a
 * PIN for SettingsViewModel, kind 1 validates a DorvovikId href, and kind 2 sends a LIKE action for
 * MovieDetailViewModel.
 */
public final class HrefLiveDataMapper<I, O> implements Function, kotlin.jvm.functions.Function1 {
    /**
     * Fixed by the constructor and read again in both apply and mapHref to pick a branch.
     */
    public final int kind;
    /**
     * Cast back to the constructor's type in the matching branch, so kind and the type of source
     * must stay paired.
     */
    public final Object source;

    public HrefLiveDataMapper(SettingsViewModel source) {
        kind = 0;
        this.source = source;
    }

    public HrefLiveDataMapper(MovieDetailViewModel source) {
        this.kind = 2;
        this.source = source;
    }

    /**
     * Serves kinds 1 and 2. Every kind other than 1 takes the default branch, which casts source
     * to MovieDetailViewModel.
     */
    public final LiveData mapHref(HrefContainer input) {
        switch(kind) {
            case 1:
                {
                    LiveData data;
                    if (input == null) {
                        data = NullLiveData.Companion.create();
                    } else {
                        DorvovikIdViewModel viewModel = (DorvovikIdViewModel) source;
                        LoginUseCase loginRequest = viewModel.validateDorvovikIdUseCase;
                        // The href is stored on the shared use case first, and only then is the
                        // use case turned into LiveData.
                        loginRequest.href = input.getHref();
                        data = viewModel.toLiveData(loginRequest);
                    }
                    return data;
                }
            default:
                {
                    LiveData data;
                    if (input == null) {
                        data = NullLiveData.Companion.create();
                    } else {
                        MovieDetailViewModel viewModel = (MovieDetailViewModel) source;
                        ActionsRequest actionsRequest = viewModel.actionUseCase;
                        String href = input.getHref();
                        UserListType listType = UserListType.LIKE;
                        // Both fields are reassigned on every call, so the list type is LIKE even
                        // if another caller left a different value on this shared request.
                        actionsRequest.href = href;
                        actionsRequest.listType = listType;
                        data = viewModel.toLiveData(actionsRequest);
                    }
                    return data;
                }
        }
    }

    @Override
    public Object apply(Object value) {
        // Kind 0 takes a PIN string. Kinds 1 and 2 take an HrefContainer and share mapHref, which
        // tells them apart by kind again.
        switch(kind) {
            case 0:
                {
                    String pin = (String) value;
                    LiveData data;
                    if (pin == null) {
                        data = NullLiveData.Companion.create();
                    } else {
                        SettingsViewModel viewModel = (SettingsViewModel) source;
                        ValidatePinUseCase pinRequest = viewModel.experienceUseCase;
                        pinRequest.pin = pin;
                        data = viewModel.toLiveData(pinRequest);
                    }
                    return data;
                }
            case 1:
                return this.mapHref((HrefContainer) value);
            default:
                return this.mapHref((HrefContainer) value);
        }
    }

    public HrefLiveDataMapper(DorvovikIdViewModel source) {
        this.kind = 1;
        this.source = source;
    }

    /** The Kotlin function form of apply: LiveData's switchMap takes a kotlin Function1. */
    @Override
    public Object invoke(Object input) {
        return apply(input);
    }
}
