/*
 * Activity wrapper that reads a serialized User from the "user" extra and points the static
 * ValueHolder.cachedInstanceAlt at its own viewBinder only while the base onCreate runs. Each
 * setContentView overload then passes the activity to viewBinder observers.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import consent.ConsentBaseActivity;

import app.flags.ValueHolder;

import gr.dorvovik.id.sdk.core.models.User;

import bp.Injectable;

public final class ConsentLastStepActivity_
        extends ConsentBaseActivity
        implements Injectable
{

    public static final int INIT_MARKER;

    public final ValueHolder viewBinder = new ValueHolder(23);

    static {
        INIT_MARKER = 0;
    }

    /**
     * A "user" value that is not a User throws ClassCastException; missing extras or a missing key
     * leave user untouched.
     */
    public final void loadUserExtra() {
        Bundle bundle_ = this.getIntent().getExtras();
        if (bundle_!= null) {
            if (bundle_.containsKey("user")) {
                this.user = ((User) bundle_.getSerializable("user"));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ValueHolder previousViewBinder = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = viewBinder;
        // Loaded first so that user is set before the base onCreate runs.
        loadUserExtra();
        super.onCreate(savedInstanceState);
        ValueHolder.cachedInstanceAlt = previousViewBinder;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyObservers(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A replacement intent reloads user.
        loadUserExtra();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyObservers(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyObservers(this);
    }

}
