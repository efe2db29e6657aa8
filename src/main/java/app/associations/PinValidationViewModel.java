/*
 * View model for PIN checks. Each pair of strings put into validatePinResult goes through
 * switchMap to a RequestDispatcher built with this view model, and validatePin follows the
 * LiveData that comes back. pinEntry and pinConfirm carry single-shot string events.
 */
package app.associations;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import app.request.ValidatePinTask;
import app.settings.RequestDispatcher;
import kotlin.Pair;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.auth.ValidatePin;

import ui.insets.PreconditionsKt;

public final class PinValidationViewModel extends ResourceViewModel {
   public final ValidatePinTask validatePinUseCase;
   public final MutableLiveData<Pair<String, String>> validatePinResult;
   public final LiveData<Resource<ValidatePin>> validatePin;
   public SingleLiveEvent<String> pinEntry;
    public SingleLiveEvent<String> pinConfirm;

    public PinValidationViewModel(ValidatePinTask validatePinUseCase) {
    PreconditionsKt.checkParameterNotNull(validatePinUseCase, "validatePinUseCase");
    this.validatePinUseCase = validatePinUseCase;
    this.validatePinResult = new MutableLiveData<>();
    // switchMap reacts only while validatePin has active observers, so a pair posted earlier is
    // handled once something observes it.
    this.validatePin = androidx.lifecycle.Transformations.switchMap(this.validatePinResult, new RequestDispatcher<>(this));
    this.pinEntry = new SingleLiveEvent<>();
    this.pinConfirm = new SingleLiveEvent<String>();

    }
}
