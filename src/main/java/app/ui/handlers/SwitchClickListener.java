/*
 * One listener class serves two screens, and the constructor that runs decides which. Each
 * constructor sets kind and target together, so the cast in onClick always matches the stored
 * target.
 */
package app.ui.handlers;

import analytics.Events;

import android.view.View;

import gr.dorvovik.id.sdk.ui.component.user.ConsentView;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginFragment;

import app.dialogs.SignInManager;

/**
 * Shared click listener: kind 0 handles the consent partner checkbox, kind 1 cancels the login screen.
 */

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * 0 when built with a ConsentView and 1 when built with a LoginFragment; only the constructors
     * set it.
     */
    public final int kind;
    public final Object target;

    public SwitchClickListener(LoginFragment target) {
        kind = 1;
        this.target = target;
    }

    public SwitchClickListener(ConsentView target) {
        kind = 0;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        // Any kind other than 0 takes the login branch.
        switch (kind) {
            case 0:
                if (((ConsentView) target).mPartnerCheckBox.isChecked()) {
                    ((ConsentView) target).mNoCheckBox.setChecked(false);
                }
                break;

            default:
                // Called before SignInManager.INSTANCE is read on the next line.
                SignInManager.getInstance(((LoginFragment) target).getActivity());

                // The cancel event is tracked only when isTvOrForced holds, and the fragment is
                // closed in both cases.
                if (SignInManager.INSTANCE.isTvOrForced())
                    Events.trackEvent("sdk_login_cancel");

                ((LoginFragment) target).close();
                break;
        }
    }
}
