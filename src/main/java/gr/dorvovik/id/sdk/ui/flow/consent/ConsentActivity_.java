/*
 * Activity wrapper that reads the "showPostConsent" boolean extra and swaps the static
 * ValueHolder.cachedInstanceAlt to its own viewBinder while the base onCreate runs. After each
 * setContentView overload it passes itself to viewBinder observers.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.addresses.AddressFlowActivity;

import app.flags.ValueHolder;

import bp.Injectable;

/**
 * Loads the "showPostConsent" extra into pickAddressMode (mode 1: the consent screen) before the base onCreate runs.
 */
public final class ConsentActivity_
        extends AddressFlowActivity
        implements Injectable
{

    public static final int INIT_MARKER;

    public final ValueHolder viewBinder = new ValueHolder(23);

    static {
        INIT_MARKER = 0;
    }

    public ConsentActivity_() {
        super(1);
    }

    /**
     * With no extras or no such key, pickAddressMode is left as the base class set it.
     */
    public final void loadShowPostConsentExtra() {
        Bundle bundle_ = this.getIntent().getExtras();
        if (bundle_!= null) {
            if (bundle_.containsKey("showPostConsent")) {
                this.pickAddressMode = bundle_.getBoolean("showPostConsent");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ValueHolder previousViewBinder = ValueHolder.cachedInstanceAlt;
        // Restoring the previous value after super.onCreate stops the static from holding this
        // activity's viewBinder once creation finishes.
        ValueHolder.cachedInstanceAlt = viewBinder;
        loadShowPostConsentExtra();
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
        // Keeps pickAddressMode in step with a replacement intent.
        loadShowPostConsentExtra();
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
