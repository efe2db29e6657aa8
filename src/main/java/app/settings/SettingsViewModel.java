/*
 * Drives the settings screens through pairs of LiveData, one trigger and one result each. Setting
 * a value on a MutableLiveData trigger (an HrefContainer, a String href or PIN, or a Boolean)
 * makes Transformations.switchMap call the matching mapper, which returns a new LiveData of a
 * Resource result. switchMap drops the previous source when a new trigger arrives, so observers
 * see only the latest request's result. Mappers run only while their result LiveData has an active
 * observer. The mappers receive this view model, which is how they reach the stored use cases.
 */
package app.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.associations.ResourceViewModel;
import app.request.ActionsWithPinRequest;
import app.request.GetSettingsUseCase;
import app.request.MyTvSettingsRequest;
import app.request.PinProtectionTask;
import app.request.RemoveDeviceTask;
import app.request.RentalHistoryRequest;
import app.request.ValidatePinUseCase;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.auth.ValidatePin;
import dt.ote.poc.data.entity.middleware.profile.Language;
import dt.ote.poc.data.entity.middleware.profile.MyTvSettingsResponse;
import dt.ote.poc.data.entity.middleware.profile.RemoveDeviceResponse;
import dt.ote.poc.data.entity.middleware.profile.RentalHistoryResponse;
import dt.ote.poc.data.entity.middleware.profile.SettingsResponse;

import kotlin.jvm.internal.Intrinsics;

import mapping.ValidatePinMapper;

public final class SettingsViewModel extends ResourceViewModel {
    public final MutableLiveData<HrefContainer> hrefContainerData;
    public MutableLiveData<Language> languageData;
    public final LiveData<Resource<RemoveDeviceResponse>> removeDeviceResult;
    public final MutableLiveData<String> myTvSettingsTrigger;
    public final LiveData<Resource<MyTvSettingsResponse>> myTvSettingsResult;
    public final MutableLiveData<String> rentalHistoryHref;
    public final LiveData<Resource<RentalHistoryResponse>> rentalHistoryResult;
    public final MutableLiveData<String> validatePinTrigger;
    public final LiveData<Resource<ValidatePin>> validatePinResult;
    public final LiveData<Resource<SettingsResponse>> settings;
    public final MutableLiveData<Boolean> settingsRequest;
    public final LiveData<Resource<ValidatePin>> pinResult;
    public final MutableLiveData<String> pinTrigger;
    public final GetSettingsUseCase settingsUseCase;

    public final MyTvSettingsRequest myTvSettingsUseCase;

    public final RentalHistoryRequest rentalHistoryUseCase;

    public final RemoveDeviceTask removeDeviceUseCase;

    public final PinProtectionTask pinProtectionUseCase;

    public final ValidatePinUseCase experienceUseCase;

    public SettingsViewModel(GetSettingsUseCase getSettingsUseCase, MyTvSettingsRequest myTvSettingsRequest, RentalHistoryRequest rentalHistoryRequest, RemoveDeviceTask removeDeviceTask, PinProtectionTask pinProtectionTask, ValidatePinUseCase validatePinUseCase, ActionsWithPinRequest actionsWithPinRequest) {
        // A null argument throws at once, before any field is assigned.
        Intrinsics.checkNotNullParameter(getSettingsUseCase, "settingsUserCase");
        Intrinsics.checkNotNullParameter(myTvSettingsRequest, "myTvSettingsUseCase");
        Intrinsics.checkNotNullParameter(rentalHistoryRequest, "rentalHistoryUseCase");
        Intrinsics.checkNotNullParameter(removeDeviceTask, "removeDeviceUseCase");
        Intrinsics.checkNotNullParameter(pinProtectionTask, "pinProtectionUseCase");
        Intrinsics.checkNotNullParameter(validatePinUseCase, "experienceUseCase");
        Intrinsics.checkNotNullParameter(actionsWithPinRequest, "resetPinUseCase");
        this.settingsUseCase = getSettingsUseCase;
        this.myTvSettingsUseCase = myTvSettingsRequest;
        this.rentalHistoryUseCase = rentalHistoryRequest;
        this.removeDeviceUseCase = removeDeviceTask;
        this.pinProtectionUseCase = pinProtectionTask;
        this.experienceUseCase = validatePinUseCase;
        // Removing a device starts by setting an HrefContainer on hrefContainerData.
        // HrefLiveDataSwitcher turns each value into the RemoveDeviceResponse stream.
        MutableLiveData<HrefContainer> removeDeviceSource = new MutableLiveData<>();
        this.hrefContainerData = removeDeviceSource;
        this.removeDeviceResult = androidx.lifecycle.Transformations.switchMap(removeDeviceSource, new HrefLiveDataSwitcher<>(this));
        MutableLiveData<String> myTvSettingsSource = new MutableLiveData<>();
        this.myTvSettingsTrigger = myTvSettingsSource;
        // myTvSettingsTrigger carries a String. Each new value replaces the pending
        // MyTvSettingsResponse source with a fresh one from HrefMapper.
        this.myTvSettingsResult = androidx.lifecycle.Transformations.switchMap(myTvSettingsSource, new HrefMapper<>(this));
        // languageData is the only stream without a derived result and the only one not final. It is
        // created here so it is never null.
        this.languageData = new MutableLiveData<>();
        MutableLiveData<String> rentalHistorySource = new MutableLiveData<>();
        this.rentalHistoryHref = rentalHistorySource;
        // Each string set on rentalHistoryHref starts a new rental history request through
        // RequestDispatcher.
        this.rentalHistoryResult = androidx.lifecycle.Transformations.switchMap(rentalHistorySource, new RequestDispatcher<>(this));
        MutableLiveData<String> pinCheckSource = new MutableLiveData<>();
        this.validatePinTrigger = pinCheckSource;
        // validatePinResult and pinResult share a type but come from separate inputs, so a PIN
        // check and a PIN action never overwrite each other's result.
        this.validatePinResult = androidx.lifecycle.Transformations.switchMap(pinCheckSource, new ValidatePinMapper(this));
        MutableLiveData<Boolean> settingsSource = new MutableLiveData<>();
        this.settingsRequest = settingsSource;
        // switchMap calls LiveDataMapper for every value set on settingsRequest, even a repeat of
        // the last one, so setting it again reloads the settings stream.
        this.settings = androidx.lifecycle.Transformations.switchMap(settingsSource, new LiveDataMapper<>(this));
        MutableLiveData<String> pinActionSource = new MutableLiveData<>();
        this.pinTrigger = pinActionSource;
        // pinTrigger feeds HrefLiveDataMapper, which yields the ValidatePin results exposed as
        // pinResult.
        this.pinResult = androidx.lifecycle.Transformations.switchMap(pinActionSource, new HrefLiveDataMapper<>(this));
    }
}
