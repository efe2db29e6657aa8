/*
 * Click listener that leaves the reset-PIN screen by navigating up one step in the fragment's
 * navigation controller.
 */
package app.settings.resetpin;

import android.view.View;

import dt.ote.poc.presentation.settings.resetpin.ResetProfilePinFragment;

import extensions.NavControllerExtensions;
public final class ResetPinClickListener implements View.OnClickListener {
    public final ResetProfilePinFragment fragment;

    public ResetPinClickListener(ResetProfilePinFragment resetProfilePinFragment) {
        this.fragment = resetProfilePinFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NavControllerExtensions.findNavController(this.fragment).navigateUp();
    }
}
