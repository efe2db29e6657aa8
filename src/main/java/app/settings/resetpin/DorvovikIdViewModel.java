/*
 * Exposes four request pipelines for the reset-PIN screens. Each pairs a MutableLiveData trigger
 * of HrefContainer with a result LiveData built by Transformations.switchMap, so setting a trigger
 * runs the matching request, and the result LiveData follows the newest one. The switch-product
 * and reset-PIN pipelines both write the link's href onto the shared resetPinUseCase before
 * converting it with toLiveData, so the trigger that fired last decides which href that request
 * holds. Profile loading goes through SwitchMapFunction in its view-model mode.
 */
package app.settings.resetpin;

import androidx.lifecycle.LiveData;

import app.settings.HrefLiveDataMapper;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.associations.ActionsResponse;
import dt.ote.poc.data.entity.middleware.profile.SettingsResponse;

import androidx.lifecycle.MutableLiveData;
import app.request.ActionsWithPinRequest;
import app.request.LoginUseCase;
import app.request.SettingsRequest;

import app.playback.LiveDataMapper;

import app.associations.ResourceViewModel;

import ui.insets.PreconditionsKt;

public final class DorvovikIdViewModel extends ResourceViewModel {
    public final MutableLiveData<HrefContainer> profileTrigger;
    public final LiveData<Resource<SettingsResponse>> profileResult;
    public final LoginUseCase validateDorvovikIdUseCase;
    public final MutableLiveData<HrefContainer> validateTrigger;
    public final LiveData<Resource<ActionsResponse>> validateResult;
    public final ActionsWithPinRequest resetPinUseCase;
    public final SettingsRequest resetPinFlowUseCase;
    public final MutableLiveData<HrefContainer> switchProductTrigger;
    public final LiveData<Resource<ActionsResponse>> switchProductResult;
    /** The new PIN goes on resetPinUseCase, then the reset link posted here sends the request. */
    public final MutableLiveData<HrefContainer> resetPinAction = new MutableLiveData<>();
    public final LiveData<Resource<ActionsResponse>> resetPinResult;

    public DorvovikIdViewModel(LoginUseCase loginUseCase, ActionsWithPinRequest actionsWithPinRequest, SettingsRequest settingsRequest) {
        // Null dependencies are rejected before any field is set, and each is reported under the
        // use-case name it will be stored as.
        PreconditionsKt.checkParameterNotNull(loginUseCase, "validateDorvovikIdUseCase");
        PreconditionsKt.checkParameterNotNull(actionsWithPinRequest, "resetPinUseCase");
        PreconditionsKt.checkParameterNotNull(settingsRequest, "resetPinFlowUseCase");
        this.validateDorvovikIdUseCase = loginUseCase;
        this.resetPinUseCase = actionsWithPinRequest;
        this.resetPinFlowUseCase = settingsRequest;
        MutableLiveData<HrefContainer> mutableState = new MutableLiveData<>();
        this.switchProductTrigger = mutableState;
        // A switch-product link is sent as a PIN action (the result is an ActionsResponse), like
        // resetPinAction below: the link goes on resetPinUseCase, with the PIN it holds.
        this.switchProductResult = androidx.lifecycle.Transformations.switchMap(mutableState, container -> {
            // A null container clears the href to null rather than keeping the previous link.
            resetPinUseCase.href = container != null ? container.getHref() : null;
            return toLiveData(resetPinUseCase);
        });
        MutableLiveData<HrefContainer> mutableState2 = new MutableLiveData<>();
        this.validateTrigger = mutableState2;
        this.validateResult = androidx.lifecycle.Transformations.switchMap(mutableState2, new HrefLiveDataMapper<>(this));
        MutableLiveData<HrefContainer> mutableState3 = new MutableLiveData<>();
        this.profileTrigger = mutableState3;
        // A SwitchMapFunction built from this view model runs in mode 0: it puts the link on
        // resetPinFlowUseCase and returns that request's LiveData.
        this.profileResult = androidx.lifecycle.Transformations.switchMap(mutableState3, new SwitchMapFunction<>(this));
        // resetPinAction must not be set to null, because getHref is called on the action without
        // a null check.
        this.resetPinResult = androidx.lifecycle.Transformations.switchMap(resetPinAction, action -> {
            resetPinUseCase.href = action.getHref();
            return toLiveData(resetPinUseCase);
        });
    }
}
