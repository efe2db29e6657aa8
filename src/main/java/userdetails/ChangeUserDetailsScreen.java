/*
 * User-details fragment that copies its arguments into the inherited user, sendSignInCallback and
 * showConsent fields before the parent onCreate runs. During that time its own ValueHolder is
 * installed as ValueHolder.cachedInstanceAlt. Once the view exists, it notifies the holder's
 * observers with itself.
 */
package userdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesData;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.details.ChangeUserDetailsFragment;

import bp.Injectable;

public final class ChangeUserDetailsScreen extends ChangeUserDetailsFragment implements Injectable {
    public static final int defaultFlags;
    public final ValueHolder presenter4 = new ValueHolder(23);

    static {
        defaultFlags = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This screen's holder is current while the arguments are read; the previous one is restored afterwards
        ValueHolder holder = presenter4;
        // The previous holder is saved so the swap can be undone after super.onCreate, leaving the
        // static as it was.
        ValueHolder previous = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = holder;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Keys are read only when present, so a missing key leaves the inherited field's
            // default.
            if (arguments.containsKey("user")) {
                user = (User) arguments.getSerializable("user");
            }
            if (arguments.containsKey("sendSignInCallback")) {
                sendSignInCallback = arguments.getBoolean("sendSignInCallback");
            }
            if (arguments.containsKey("nextShowConsent")) {
                showConsent = arguments.getBoolean("nextShowConsent");
            }
            if (arguments.containsKey("servicesData")) {
                ServicesData serializable = (ServicesData) arguments.getSerializable("servicesData");
            }
        }
        // The parent onCreate sees the filled fields and the installed holder.
        super.onCreate(bundle);
        ValueHolder.cachedInstanceAlt = previous;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent has built and set up the view.
        this.presenter4.notifyObservers(this);
    }
}
