package gr.dorvovik.id.sdk.ui.flow.signin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import q2.b_2;
import q2.c_2;

/**
 * Binds the username field, the submit button and the prompt text. Submit clicks go to
 * onSubmitButton.
 */
public class ForgotIdFragment_ViewBinding
extends BaseFragment_ViewBinding {
    public ForgotIdFragment_ViewBinding(final ForgotIdFragment target, View source) {
        super(target, source);
        // The view found once here serves both the field and the click listener.
        View view = c_2.b(source, R.id.submitButton, "field 'submitButton' and method 'onSubmitButton'");
        target.submitButton = c_2.a(view, R.id.submitButton, "field 'submitButton'", Button.class);
        view.setOnClickListener(new b_2(){

            @Override
            public void a(View clicked) {
                target.onSubmitButton(clicked);
            }
        });
        target.username = c_2.a(c_2.b(source, R.id.id_username, "field 'username'"), R.id.id_username, "field 'username'", FormLabelTextView.class);
        target.usernamePromptTextView = c_2.a(c_2.b(source, R.id.textView, "field 'usernamePromptTextView'"), R.id.textView, "field 'usernamePromptTextView'", TextView.class);
    }
}
