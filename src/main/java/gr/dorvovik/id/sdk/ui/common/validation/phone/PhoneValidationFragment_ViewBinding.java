/*
 * Binds PhoneValidationFragment's title view and title string once the base bindings are made.
 */
package gr.dorvovik.id.sdk.ui.common.validation.phone;

import android.view.View;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.Utils;
public class PhoneValidationFragment_ViewBinding extends BaseFragment_ViewBinding {

    public PhoneValidationFragment_ViewBinding(PhoneValidationFragment fragment, View source) {
        super(fragment, source);
        // findRequiredView throws IllegalStateException if the layout has no phoneValidationTitle,
        // and castView throws if that view isn't a TextView.
        fragment.phoneValidationTitle = Utils.castView(Utils.findRequiredView(source, R.id.phoneValidationTitle, "field 'phoneValidationTitle'"), R.id.phoneValidationTitle, "field 'phoneValidationTitle'", TextView.class);
        fragment.phoneValidationTitleText = source.getContext().getResources().getString(R.string.text_phone_validation_title);
    }

}
