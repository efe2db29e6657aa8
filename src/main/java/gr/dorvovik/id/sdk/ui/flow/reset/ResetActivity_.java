package gr.dorvovik.id.sdk.ui.flow.reset;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.flags.c_2;

import bp.a_2;

import app.ui.reset.ResetPasswordActivity;

public final class ResetActivity_ extends ResetPasswordActivity implements a_2 {
     public static final int NO_FLAGS = 0x0;
  public final c_2 injector = new c_2(23);
  
    /**
     * Copies only the extras that are present. A key missing from a later intent keeps the value
     * read earlier rather than clearing it to null.
     */
    public final void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("code")) {
                this.code = ((String) extras_.getString("code"));
            }
            if (extras_.containsKey("username")) {
                this.username = ((String) extras_.getString("username"));
            }
            if (extras_.containsKey("msisdn")) {
                this.msisdn = ((String) extras_.getString("msisdn"));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // c_2.z is set to this activity's injector only while readExtras and super.onCreate run.
        // Whatever it held before is put back afterwards.
        c_2 currentInjector_ = injector;
        c_2 previousInjector_ = c_2.z;
        c_2.z = currentInjector_;
        // Extras are read before super.onCreate so that code, username and msisdn are already set
        // when the superclass's creation code runs.
        readExtras();
        super.onCreate(savedInstanceState);
        // Restore the notifier that was active before this activity was created
        c_2.z = previousInjector_;
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Each setContentView overload ends with the same call, so no way of setting content skips
        // it.
        injector.v(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reapplies extras so that an intent handed over later updates the fields.
        readExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.v(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.v(this);
    }
}
