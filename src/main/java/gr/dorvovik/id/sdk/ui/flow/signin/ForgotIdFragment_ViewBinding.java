/*
 * Binds the forgot-ID layout to ForgotIdFragment. submitButton, username and
 * usernamePromptTextView are required views, so a missing id throws during binding. Clicks on
 * submit go through a DebouncingOnClickListener to onSubmitButton, which drops a quick second tap.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotIdFragment_ViewBinding
extends BaseFragment_ViewBinding {
    public ForgotIdFragment_ViewBinding(final ForgotIdFragment target, View source) {
        super(target, source);
        // The description string is used only in the error raised when the submit view is missing.
        View view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'onSubmitButton'");
        target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.onSubmitButton(clicked);
            }
        });
        target.username = Utils.castView(Utils.findRequiredView(source, R.id.id_username, "field 'username'"), R.id.id_username, "field 'username'", FormLabelTextView.class);
        target.usernamePromptTextView = Utils.castView(Utils.findRequiredView(source, R.id.textView, "field 'usernamePromptTextView'"), R.id.textView, "field 'usernamePromptTextView'", TextView.class);
    }
}
