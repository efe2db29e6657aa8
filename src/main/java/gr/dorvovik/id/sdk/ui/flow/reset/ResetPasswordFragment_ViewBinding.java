package gr.dorvovik.id.sdk.ui.flow.reset;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import q2.b_2;
import q2.c_2;

/**
 * Binds the Next button, the password field and the greeting text from the inflated layout. Next
 * clicks go to onNextButton.
 */
public class ResetPasswordFragment_ViewBinding
extends BaseFragment_ViewBinding {
    public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
        super(target, source);
        // The view found once here is used both for the field and for the click listener.
        View view = c_2.b(source, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
        target.nextButton = c_2.a(view, R.id.nextButton, "field 'nextButton'", Button.class);
        view.setOnClickListener(new b_2(){

            @Override
            public void a(View clicked) {
                target.onNextButton(clicked);
            }
        });
        target.password = c_2.a(c_2.b(source, R.id.password, "field 'password'"), R.id.password, "field 'password'", FormLabelTextView.class);
        target.greetText = c_2.a(c_2.b(source, R.id.textView, "field 'greetText'"), R.id.textView, "field 'greetText'", TextView.class);
    }
}
