/*
 * Answers the enabled check by finishing the held MainActivity and then returning true, so each
 * query both closes the activity and passes.
 */
package app.landing.actions;

import conditions.EnabledCheck;
import dt.ote.poc.presentation.view.landing.MainActivity;

public final class BackPressHandler implements EnabledCheck {
    public final MainActivity activity;

    public BackPressHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean isEnabled() {
        this.activity.finish();
        return true;
    }
}
