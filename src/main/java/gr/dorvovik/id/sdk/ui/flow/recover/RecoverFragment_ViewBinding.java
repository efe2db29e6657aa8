package gr.dorvovik.id.sdk.ui.flow.recover;

import android.view.View;
import android.widget.Button;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import q2.b_2;
import q2.c_2;

/**
 * Binds Next and the phone-or-email field of RecoverFragment, and sends Next clicks to
 * onNextButton.
 */
public class RecoverFragment_ViewBinding extends BaseFragment_ViewBinding {
    public RecoverFragment_ViewBinding(final RecoverFragment recoverFragment, View view) {
        super(recoverFragment, view);
        View view2 = c_2.b(view, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
        recoverFragment.nextButton = c_2.a(view2, R.id.nextButton, "field 'nextButton'", Button.class);
        view2.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                recoverFragment.onNextButton(view);
            }
        });
        // Both views must exist in the inflated layout under these ids.
        recoverFragment.phoneOrEmail = c_2.a(c_2.b(view, R.id.phoneOrEmail, "field 'phoneOrEmail'"), R.id.phoneOrEmail, "field 'phoneOrEmail'", FormLabelTextView.class);
    }
}
