/*
 * Address list fragment that reads its pick mode from the startForPickAddress argument. While the
 * superclass creates itself, it makes its own ValueHolder the static current instance. Once its
 * view exists, it notifies that holder's observers with itself.
 */
package app.addresses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import gr.dorvovik.id.sdk.ui.flow.address.AddressListFragment;

import bp.Injectable;
import app.flags.ValueHolder;

public final class PickAddressFragment extends AddressListFragment implements Injectable {
    public static final int FRAGMENT_TYPE = 0;
    public final ValueHolder scopeHelper = new ValueHolder(23);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's holder is installed only while the superclass is created
        ValueHolder current = this.scopeHelper;
        ValueHolder previous = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = current;
        Bundle args = this.getArguments();
        // The flag is copied before super.onCreate so the superclass setup sees the requested
        // mode; without the argument, pickAddress keeps its inherited value.
        if (args != null && args.containsKey("startForPickAddress")) {
            this.pickAddress = args.getBoolean("startForPickAddress");
        }

        super.onCreate(savedInstanceState);
        // The previous holder is restored so later creations outside this fragment see whatever
        // was installed before.
        ValueHolder.cachedInstanceAlt = previous;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are told only after the superclass has built the view.
        this.scopeHelper.notifyObservers(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
