/*
 * Butter Knife binding that runs the base binding, then looks up consent_container in source and
 * assigns it as a ViewGroup; a layout without that id throws during binding.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

public class ConsentFragment_ViewBinding extends BaseFragment_ViewBinding {

    public ConsentFragment_ViewBinding(ConsentFragment target, View source) {
        super(target, source);

        target.consentContainer = Utils.castView(Utils.findRequiredView(source, R.id.consent_container, "field 'consentContainer'"), R.id.consent_container, "field 'consentContainer'", ViewGroup.class);
    }
}
