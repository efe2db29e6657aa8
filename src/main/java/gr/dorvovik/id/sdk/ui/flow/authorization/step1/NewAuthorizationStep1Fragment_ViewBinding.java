/*
 * Binds the step-1 fragment's views from the inflated layout. Each required view is found by id
 * and cast to its field type with ButterKnife's Utils, which throws naming the field if the id is
 * missing or the type is wrong. The Next button gets a debouncing listener that forwards clicks to
 * onNextButton.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step1;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewAuthorizationStep1Fragment_ViewBinding extends BaseFragment_ViewBinding {

    public NewAuthorizationStep1Fragment_ViewBinding(final NewAuthorizationStep1Fragment target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.nextButton,
                "field 'nextButton' and method 'onNextButton'");
        target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
        // The listener captures target, so clicks always reach the fragment instance bound here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextButton(v);
            }
        });
        target.phoneOrAfm = Utils.castView(Utils.findRequiredView(source, R.id.phoneOrAfm,
                "field 'phoneOrAfm'"), R.id.phoneOrAfm, "field 'phoneOrAfm'", FormLabelTextView.class);
        target.textView = Utils.castView(Utils.findRequiredView(source, R.id.textView,
                "field 'textView'"), R.id.textView, "field 'textView'", TextView.class);
    }
}
