/*
 * Fills the fragment's message view and next button from the inflated layout and routes button
 * clicks to onNextButton. findRequiredView throws if an id is absent, and castView throws if the
 * view has another type.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPasswordTVFragment_ViewBinding extends BaseFragment_ViewBinding {
    public ForgotPasswordTVFragment_ViewBinding(final ForgotPasswordTVFragment forgotPasswordTVFragment, View view) {
        super(forgotPasswordTVFragment, view);
        forgotPasswordTVFragment.tvRegisterPrompt = Utils.castView(Utils.findRequiredView(view, R.id.textView, "field 'tvRegisterPrompt'"), R.id.textView, "field 'tvRegisterPrompt'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
        forgotPasswordTVFragment.nextButton = Utils.castView(view3, R.id.nextButton, "field 'nextButton'", Button.class);
        // The debouncing listener suppresses rapid repeated clicks, so a double tap runs
        // onNextButton once.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                forgotPasswordTVFragment.onNextButton(view);
            }
        });
    }
}
