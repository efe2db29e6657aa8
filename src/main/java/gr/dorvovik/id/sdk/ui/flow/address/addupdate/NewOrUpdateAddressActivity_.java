/*
 * Adds extras injection and view notification to the add-or-update address activity. readExtras
 * copies the address, the request reason and the full address list from the intent before the
 * superclass creates the screen. Every setContentView variant notifies the binder's observers.
 * During super.onCreate the static ValueHolder.cachedInstanceAlt points at this binder and is
 * restored afterwards.
 */
package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.HasViews;

import gr.dorvovik.id.sdk.core.models.Address;

import address.AddUpdateAddressActivity;

import java.util.ArrayList;

public final class NewOrUpdateAddressActivity_ extends AddUpdateAddressActivity implements HasViews {
    public static final int DEFAULT_VALUE = 0;
    /** Request code of the address screens: every caller starts them with -1 (no result code). */
    public static final int REQUEST_CODE = -1;
    /**
     * Its observers are notified after every setContentView call.
     */
    public final ValueHolder binder = new ValueHolder(23);

    public final void readExtras() {
        // With no extras bundle none of the three fields change, and each field changes only when
        // its own key is present.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("address")) {
                this.address = (Address) bundle.getSerializable("address");
            }
            if (bundle.containsKey("requestReason")) {
                // The requestReason extra goes into requestCode; Bundle.getInt gives 0 if the key
                // holds a value of another type.
                this.requestCode = bundle.getInt("requestReason");
            }
            if (bundle.containsKey("allAddresses")) {
                // Raw cast: the stored Serializable must be an ArrayList or this throws
                // ClassCastException, and its elements are not checked here.
                this.allAddresses = (ArrayList) bundle.getSerializable("allAddresses");
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        ValueHolder notifier = this.binder;
        ValueHolder previousNotifier = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = notifier;
        // Read before super.onCreate so address, requestCode and allAddresses are set when the
        // superclass builds the screen.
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
        super.setIntent(intent);
        // Reading again after setIntent makes the fields follow the new intent's keys.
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
