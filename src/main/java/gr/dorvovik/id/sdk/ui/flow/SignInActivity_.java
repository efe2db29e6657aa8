/*
 * Adds extras injection and view notification to the sign-in activity. readExtras copies the known
 * extras into inherited fields, and onCreate runs it before the superclass builds the screen.
 * Every setContentView variant tells the binder's observers once the content is in place. While
 * super.onCreate runs, the static ValueHolder.cachedInstanceAlt points at this activity's binder,
 * and the previous holder is put back afterwards.
 */
package gr.dorvovik.id.sdk.ui.flow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.HasViews;

import app.signin.SignInActivity;

public final class SignInActivity_ extends SignInActivity implements HasViews {
    public static final int DEFAULT_START_CASE = 0;
    public final ValueHolder binder = new ValueHolder(23);

    /**
     * Only keys present in the extras overwrite fields, so absent keys leave the earlier values,
     * and with no extras bundle nothing changes. A stored value of another type than the cast
     * expects throws ClassCastException.
     */
    public final void readExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("startCase")) {
                this.startCase = (Integer) bundle.getSerializable("startCase");
            }
            if (bundle.containsKey("messageId")) {
                Integer messageId = (Integer) bundle.getSerializable("messageId");
            }
            if (bundle.containsKey("username")) {
                this.username = bundle.getString("username");
            }
            if (bundle.containsKey("shouldPrefillUsername")) {
                this.shouldPrefillUsername = (Boolean) bundle.getSerializable("shouldPrefillUsername");
            }
            if (bundle.containsKey("signInMessage")) {
                this.signInText = bundle.getString("signInMessage");
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Saving and restoring the static holder around super.onCreate means that whatever holder
        // was set before this creation is in place again once it returns.
        ValueHolder notifier = this.binder;
        ValueHolder previousNotifier = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = notifier;
        // Extras are read before super.onCreate so the superclass already sees startCase, username
        // and the other fields filled in.
        readExtras();
        super.onCreate(bundle);
        ValueHolder.cachedInstanceAlt = previousNotifier;
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        this.binder.notifyObservers(this);
    }


    @Override
    public void setIntent(Intent intent) {
        // Reading again after setIntent makes the fields follow the new intent; keys missing from
        // it keep their old values.
        super.setIntent(intent);
        readExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.binder.notifyObservers(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.binder.notifyObservers(this);
    }
}
