/*
 * Binds the step-2 fragment to its inflated layout. The field container, the Next button and the
 * seven form fields are looked up by id and cast to their field types, and debounced clicks on
 * Next go to onNextButton.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

public class NewAuthorizationStep2Fragment_ViewBinding extends BaseFragment_ViewBinding {
    public NewAuthorizationStep2Fragment_ViewBinding(final NewAuthorizationStep2Fragment target, View source) {
        // Base fragment views are bound first by the superclass.
        super(target, source);

        // The container is required because setVisibleFields walks its children and casts each
        // one.
        target.fieldContainer = Utils.castView(Utils.findRequiredView(source, R.id.field_container, "field 'fieldContainer'"), R.id.field_container, "field 'fieldContainer'", ViewGroup.class);
        View nextButtonView = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
        target.nextButton = Utils.castView(nextButtonView, R.id.nextButton, "field 'nextButton'", Button.class);

        // Debouncing drops a click that follows another too quickly, so a fast double tap starts
        // one authorization rather than two.
        nextButtonView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.onNextButton(clicked);
            }

        });

        // Each field is required: findRequiredView throws when the id is absent from the layout,
        // even though setVisibleFields may later hide the field.
        target.phone = Utils.castView(Utils.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'", FormLabelTextView.class);
        target.repMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.rep_mobile_number, "field 'repMobileNumber'"), R.id.rep_mobile_number, "field 'repMobileNumber'", FormLabelTextView.class);
        target.repFirstName = Utils.castView(Utils.findRequiredView(source, R.id.rep_first_name, "field 'repFirstName'"), R.id.rep_first_name, "field 'repFirstName'", FormLabelTextView.class);
        target.repLastName = Utils.castView(Utils.findRequiredView(source, R.id.rep_last_name, "field 'repLastName'"), R.id.rep_last_name, "field 'repLastName'", FormLabelTextView.class);
        target.repId = Utils.castView(Utils.findRequiredView(source, R.id.rep_id, "field 'repId'"), R.id.rep_id, "field 'repId'", FormLabelTextView.class);
        target.companyName = Utils.castView(Utils.findRequiredView(source, R.id.company_name, "field 'companyName'"), R.id.company_name, "field 'companyName'", FormLabelTextView.class);
        target.accountNumber = Utils.castView(Utils.findRequiredView(source, R.id.account_number, "field 'accountNumber'"), R.id.account_number, "field 'accountNumber'", FormLabelTextView.class);
    }

}
