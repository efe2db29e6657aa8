/*
 * Authorization step-two screen that fills inherited fields from its fragment arguments and lends
 * its own ValueHolder to a shared static slot while the parent class is created. onCreate swaps
 * stepHelper into ValueHolder.cachedInstanceAlt, copies the arguments, runs super.onCreate, then
 * puts back the earlier holder. onViewCreated later notifies stepHelper's observers, passing this
 * fragment.
 */
package app.authorization2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.Injectable;

import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.ui.flow.authorization.step2.NewAuthorizationStep2Fragment;

public final class AuthorizeStep2Fragment extends NewAuthorizationStep2Fragment implements Injectable {
      public static final int DEFAULT_STEP = 0;
         public final ValueHolder stepHelper = new ValueHolder(23);

    @Override
    public void onCreate(Bundle bundle) {
        // Keeping the old value means the static slot points at stepHelper only while this
        // onCreate runs, so code that reads it afterwards sees what was there before.
        ValueHolder previous = ValueHolder.cachedInstanceAlt; // Save the current alt value
        ValueHolder.cachedInstanceAlt = this.stepHelper; // Set new alt value

        // Each key is optional: a missing bundle or key leaves that inherited field as it was.
        // Note that the "asset" key fills billingProfiles. The keys are read before
        // super.onCreate, so the fields are already set when it runs.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("asset")) {
                billingProfiles = (BillingProfiles) arguments.getSerializable("asset");
            }
            if (arguments.containsKey("assetValue")) {
                assetValue = (AuthorizeAssetValue) arguments.getSerializable("assetValue");
            }
            if (arguments.containsKey("authorizeData")) {
                authorizeData = (AuthorizeData) arguments.getSerializable("authorizeData");
            }
            if (arguments.containsKey("selectedNumber")) {
                reference = arguments.getString("selectedNumber");
            }
        }

        super.onCreate(bundle);
        ValueHolder.cachedInstanceAlt = previous; // Restore the previous alt value
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

   
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This comes after super.onViewCreated, so observers are told only once the parent has set
        // up the view.
        this.stepHelper.notifyObservers(this);
    }
}
