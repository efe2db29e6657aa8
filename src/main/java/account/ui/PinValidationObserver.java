/*
 * Watches PIN validation results for the experience settings screen. Only a Success whose
 * ValidatePin is both valid and successful closes the current navigation destination, turns off
 * the use case's pinRequired flag and resets pinTrigger to null.
 */
package account.ui;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.auth.ValidatePin;
import dt.ote.poc.presentation.settings.mytvsettings.ExperienceSettingsFragment;

import androidx.lifecycle.Observer;

import app.settings.SettingsViewModel;

public final class PinValidationObserver<T> implements Observer {
    public final ExperienceSettingsFragment fragment;
    public final SettingsViewModel viewModel;

    public PinValidationObserver(ExperienceSettingsFragment fragment, SettingsViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        // Null or non-success resources and rejected PINs are ignored, so the screen stays open.
        if (resource != null && resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) resource;

            if (((ValidatePin) success.getData()).getValid() && ((ValidatePin) success.getData()).getSuccess()) {
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                viewModel.experienceUseCase.pinRequired = false;
                // setValue is synchronous and must run on the main thread, where LiveData delivers
                // onChanged.
                viewModel.pinTrigger.setValue(null);
            }
        }
    }
}
