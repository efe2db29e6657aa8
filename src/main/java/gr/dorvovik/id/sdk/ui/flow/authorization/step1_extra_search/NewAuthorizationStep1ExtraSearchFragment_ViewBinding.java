/*
 * Binds the step-1 fragment to its inflated layout. It looks up the Next button, the input field
 * and the description text by id, casts each to its field type, and sends debounced clicks on Next
 * to onNextButton.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step1_extra_search;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

public class NewAuthorizationStep1ExtraSearchFragment_ViewBinding extends BaseFragment_ViewBinding {
    public NewAuthorizationStep1ExtraSearchFragment_ViewBinding(final NewAuthorizationStep1ExtraSearchFragment target, View source) {
        // The base binding runs first, so base fragment views are bound before these.
        super(target, source);

        // findRequiredView throws when the id is missing; the description names both the field and
        // the click method for that error.
        View nextButtonView = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
        target.nextButton = Utils.castView(nextButtonView, R.id.nextButton, "field 'nextButton'", Button.class);

        // Debouncing drops a click that follows another too quickly, so a fast double tap sends
        // one search rather than two.
        nextButtonView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.onNextButton(clicked);
            }

        });

        target.phoneOrAfm = Utils.castView(Utils.findRequiredView(source, R.id.phoneOrAfm, "field 'phoneOrAfm'"), R.id.phoneOrAfm, "field 'phoneOrAfm'", FormLabelTextView.class);
        target.textView = Utils.castView(Utils.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'", TextView.class);
    }

}
