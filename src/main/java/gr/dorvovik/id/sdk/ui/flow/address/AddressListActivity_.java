/*
 * Adds extras injection and view notification to the address flow activity. The
 * startForPickAddress extra is copied into pickAddressMode before the superclass creates the
 * screen. Each setContentView variant notifies the binder's observers. The static
 * ValueHolder.cachedInstanceAlt points at this binder during super.onCreate and is then restored.
 */
package gr.dorvovik.id.sdk.ui.flow.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.HasViews;

import app.addresses.AddressFlowActivity;

public final class AddressListActivity_ extends AddressFlowActivity implements HasViews {
    public final ValueHolder binder = new ValueHolder(23);

    public AddressListActivity_() {
        super(0);
    }

    public final void readExtras() {
        Bundle bundle = getIntent().getExtras();
        // pickAddressMode changes only when the key is present; Bundle.getBoolean gives false if
        // the key holds a value of another type.
        if (bundle != null && bundle.containsKey("startForPickAddress")) {
            this.pickAddressMode = bundle.getBoolean("startForPickAddress");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        ValueHolder notifier = this.binder;
        ValueHolder previousNotifier = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = notifier;
        // Read before super.onCreate so pickAddressMode is already set when the superclass builds
        // the screen.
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
        // Reading again after setIntent makes pickAddressMode follow the new intent when it
        // carries the key.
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
