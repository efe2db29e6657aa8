/*
 * Forwards the button click to the activity's back dispatcher, so registered back callbacks handle
 * it like a system back press.
 */
package app.splash;

import android.view.View;

import dt.ote.poc.presentation.view.login.splash.SplashActivity;

public final class SplashButtonListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashButtonListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
