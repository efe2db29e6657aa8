/*
 * Binds the final step fragment's progress bar from its inflated layout after the base fragment's
 * bindings.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.stepfinal;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

public class NewAuthorizationStepFinalFragment_ViewBinding extends BaseFragment_ViewBinding {
    public NewAuthorizationStepFinalFragment_ViewBinding(NewAuthorizationStepFinalFragment newAuthorizationStepFinalFragment, View view) {
        super(newAuthorizationStepFinalFragment, view);
        // Looks up R.id.loading and checks that it is a ProgressBar; if either check fails it
        // throws, with the field name in the message.
        newAuthorizationStepFinalFragment.progressBar = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.loading, "field 'progressBar'"), R.id.loading, "field 'progressBar'", ProgressBar.class);
    }
}
