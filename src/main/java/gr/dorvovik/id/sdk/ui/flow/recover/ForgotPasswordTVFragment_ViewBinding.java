package gr.dorvovik.id.sdk.ui.flow.recover;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import q2.b_2;
import q2.c_2;

/**
 * Wires the layout views of ForgotPasswordTVFragment to its fields and sends Next clicks to
 * onNextButton.
 */
public class ForgotPasswordTVFragment_ViewBinding extends BaseFragment_ViewBinding {
    public ForgotPasswordTVFragment_ViewBinding(final ForgotPasswordTVFragment forgotPasswordTVFragment, View view) {
        super(forgotPasswordTVFragment, view);
        // Both views must be present in the inflated layout under these ids.
        forgotPasswordTVFragment.tvRegisterPrompt = c_2.a(c_2.b(view, R.id.textView, "field 'tvRegisterPrompt'"), R.id.textView, "field 'tvRegisterPrompt'", TextView.class);
        View view3 = c_2.b(view, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
        forgotPasswordTVFragment.nextButton = c_2.a(view3, R.id.nextButton, "field 'nextButton'", Button.class);
        view3.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                forgotPasswordTVFragment.onNextButton(view);
            }
        });
    }
}
