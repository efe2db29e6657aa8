/*
 * Fills the final authorization step from its launch arguments and ties it to its own ValueHolder.
 * While onCreate runs, the static ValueHolder.cachedInstanceAlt points at this fragment's
 * stepHelper, so code reading it during the superclass's creation sees this holder. The earlier
 * value is put back afterwards. Once the view exists, stepHelper notifies its observers with this
 * fragment.
 */
package step3;

import android.os.Bundle;
import android.view.View;

import app.flags.ValueHolder;
import app.injection.Injectable;
import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeFormInput;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.ui.flow.authorization.stepfinal.NewAuthorizationStepFinalFragment;
import model.AuthorizationType;

/**
 * The final authorization step as AuthorizationBaseActivity starts it after the phone check: its
 * arguments ("asset", "assetValue", "processType", "authorizeFormInput") fill the step's fields
 * before super.onCreate.
 */
public final class AuthorizeStep3Fragment extends NewAuthorizationStepFinalFragment implements Injectable {
    public static final int DEFAULT_STEP = 0;
    public final ValueHolder stepHelper = new ValueHolder(23);

    @Override
    public void onCreate(Bundle bundle) {
        ValueHolder previous = ValueHolder.cachedInstanceAlt;
        // Swapped in before super.onCreate, so the superclass's creation sees this holder.
        ValueHolder.cachedInstanceAlt = this.stepHelper;
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("asset")) {
                // The "asset" key carries the billing profiles.
                billingProfiles = (BillingProfiles) arguments.getSerializable("asset");
            }
            if (arguments.containsKey("assetValue")) {
                assetValue = (AuthorizeAssetValue) arguments.getSerializable("assetValue");
            }
            if (arguments.containsKey("processType")) {
                // The "processType" argument lands in formData.
                formData = (AuthorizationType) arguments.getSerializable("processType");
            }
            if (arguments.containsKey("authorizeFormInput")) {
                authorizeFormInput = (AuthorizeFormInput) arguments.getSerializable("authorizeFormInput");
            }
        }
        // Runs only after the fields are set, so the superclass sees the argument values; missing
        // keys leave fields unchanged.
        super.onCreate(bundle);
        // Restores whatever was there before, null included.
        ValueHolder.cachedInstanceAlt = previous;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Called after super.onViewCreated, so observers get a fragment whose view is already
        // built.
        this.stepHelper.notifyObservers(this);
    }
}
