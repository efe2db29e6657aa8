/*
 * Clears the activity's isBusy flag when run; it changes no other state.
 */
package app.landing.actions;

import dt.ote.poc.presentation.view.landing.MainActivity;

public final class ResetFlagRunnable implements Runnable {
    public final MainActivity activity;

    public ResetFlagRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        this.activity.isBusy = false;
    }
}
