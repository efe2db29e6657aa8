package app.settings.resetpin;

import androidx.lifecycle.LiveData;

import app.settings.HrefLiveDataMapper;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.associations.ActionsResponse;
import dt.ote.poc.data.entity.middleware.profile.SettingsResponse;

import app.lifecycle.coroutines.MutableState;

import app.request.ActionsWithPinRequest;
import app.request.LoginUseCase;
import app.request.SettingsRequest;

import app.playback.LiveDataMapper;

import app.associations.ResourceViewModel;

import ui.insets.PreconditionsKt;

/**
 * Callers set a trigger, and the matching result LiveData is derived from it through the mapper
 * paired with it below.
 */
public final class DorvovikIdViewModel extends ResourceViewModel {
    public final MutableState<HrefContainer> profileTrigger;
    public final LiveData<Resource<SettingsResponse>> profileResult;
    public final LoginUseCase validateDorvovikIdUseCase;
    public final MutableState<HrefContainer> validateTrigger;
    public final LiveData<Resource<ActionsResponse>> validateResult;
    public final ActionsWithPinRequest resetPinUseCase;
    public final SettingsRequest resetPinFlowUseCase;
    public final MutableState<HrefContainer> switchProductTrigger;
    public final LiveData<Resource<ActionsResponse>> switchProductResult;

    public DorvovikIdViewModel(LoginUseCase loginUseCase, ActionsWithPinRequest actionsWithPinRequest, SettingsRequest settingsRequest) {
        PreconditionsKt.checkParameterNotNull(loginUseCase, "validateDorvovikIdUseCase");
        PreconditionsKt.checkParameterNotNull(actionsWithPinRequest, "resetPinUseCase");
        PreconditionsKt.checkParameterNotNull(settingsRequest, "resetPinFlowUseCase");
        // The use cases are stored before the mappers are built, because each mapper receives this
        // while the constructor is still running and may read them. SwitchMapFunction in mode 0
        // reads resetPinFlowUseCase.
        this.validateDorvovikIdUseCase = loginUseCase;
        this.resetPinUseCase = actionsWithPinRequest;
        this.resetPinFlowUseCase = settingsRequest;
        MutableState<HrefContainer> mutableState = new MutableState<>();
        this.switchProductTrigger = mutableState;
        this.switchProductResult = com.google.android.gms.internal.cast.d_2.m(mutableState, new LiveDataMapper<>(this));
        MutableState<HrefContainer> mutableState2 = new MutableState<>();
        this.validateTrigger = mutableState2;
        this.validateResult = com.google.android.gms.internal.cast.d_2.m(mutableState2, new HrefLiveDataMapper<>(this));
        MutableState<HrefContainer> mutableState3 = new MutableState<>();
        this.profileTrigger = mutableState3;
        // profileResult goes through SwitchMapFunction mode 0, which writes the trigger's href
        // into resetPinFlowUseCase.
        this.profileResult = com.google.android.gms.internal.cast.d_2.m(mutableState3, new SwitchMapFunction<>(this));
    }
}
