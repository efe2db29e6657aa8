/*
 * Observes a new PIN value and hands it to the fragment's view model. The PIN is stored on the
 * reset use case, and then the fragment's href container is posted to the reset action. A missing
 * view model raises the uninitialized-property error instead.
 */
package app.settings.resetpin;

import ui.insets.PreconditionsKt;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.presentation.settings.resetpin.ResetProfilePinFragment;

import androidx.lifecycle.Observer;
public final class PinChangedObserver<T> implements Observer {
    public final ResetProfilePinFragment fragment;

    public PinChangedObserver(ResetProfilePinFragment resetProfilePinFragment) {
        this.fragment = resetProfilePinFragment;
    }

    @Override // app.lifecycle.coroutines.Observer
    public void onChanged(Object obj) {
        String newPin = (String) obj;
        DorvovikIdViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            PreconditionsKt.checkNotNullMessage(newPin, "it");
            HrefContainer hrefContainer = this.fragment.hrefContainer;
            PreconditionsKt.checkParameterNotNull(newPin, "newPin");
            // The PIN is stored before the action is posted, so it is already in place when the
            // action's value changes.
            viewModel.resetPinUseCase.pin = newPin;
            viewModel.resetPinAction.setValue(hrefContainer);
        } else {
            PreconditionsKt.throwUninitializedProperty("viewModel");
            throw null;
        }
    }
}
