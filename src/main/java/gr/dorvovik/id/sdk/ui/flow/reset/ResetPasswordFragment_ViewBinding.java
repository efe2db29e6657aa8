/*
 * Binds the reset-password layout to ResetPasswordFragment. nextButton, password and greetText are
 * each looked up with findRequiredView, which throws if the id is absent, then cast to the field's
 * type. Clicks on the next button go through a DebouncingOnClickListener to onNextButton, so a
 * quick second tap is dropped.
 */
package gr.dorvovik.id.sdk.ui.flow.reset;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResetPasswordFragment_ViewBinding
extends BaseFragment_ViewBinding {
    public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
        super(target, source);
        // The string only describes the field and method in the error raised when the view is
        // missing.
        View view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
        target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.onNextButton(clicked);
            }
        });
        target.password = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'password'"), R.id.password, "field 'password'", FormLabelTextView.class);
        target.greetText = Utils.castView(Utils.findRequiredView(source, R.id.textView, "field 'greetText'"), R.id.textView, "field 'greetText'", TextView.class);
    }
}
