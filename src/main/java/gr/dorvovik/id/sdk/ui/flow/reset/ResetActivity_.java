/*
 * Activity that copies the "code", "username" and "msisdn" intent extras into inherited fields and
 * ties its own ValueHolder to the activity lifecycle. onCreate reads the extras before the
 * parent's onCreate runs, and setIntent reads them again so the fields follow the newest intent.
 * Each setContentView variant passes the activity to injector.notifyObservers once the layout is
 * set.
 */
package gr.dorvovik.id.sdk.ui.flow.reset;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.HasViews;

import app.ui.reset.ResetPasswordActivity;

public final class ResetActivity_ extends ResetPasswordActivity implements HasViews {
     public static final int NO_FLAGS = 0x0;
  /**
   * Built with 23 and kept per instance; it is published through ValueHolder.cachedInstanceAlt
   * only while super.onCreate runs.
   */
  public final ValueHolder injector = new ValueHolder(23);
  
    /**
     * A key that is missing leaves that field's previous value, and a null extras bundle changes
     * nothing.
     */
    public final void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("code")) {
                this.code = extras_.getString("code");
            }
            if (extras_.containsKey("username")) {
                this.username = extras_.getString("username");
            }
            if (extras_.containsKey("msisdn")) {
                this.msisdn = extras_.getString("msisdn");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ValueHolder currentInjector_ = injector;
        ValueHolder previousInjector_ = ValueHolder.cachedInstanceAlt;
        // Swaps this activity's holder into the static slot so code run inside super.onCreate sees
        // it; the prior value is saved so it can be put back afterwards.
        ValueHolder.cachedInstanceAlt = currentInjector_;
        readExtras();
        super.onCreate(savedInstanceState);
        // Restore the notifier that was active before this activity was created
        ValueHolder.cachedInstanceAlt = previousInjector_;
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        injector.notifyObservers(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyObservers(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyObservers(this);
    }
}
