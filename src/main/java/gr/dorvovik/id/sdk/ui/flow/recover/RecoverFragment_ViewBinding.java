/*
 * Binds the next button and the phone-or-email field from the inflated layout, and sends debounced
 * clicks to onNextButton. A missing id or wrong view type throws while binding.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import android.view.View;
import android.widget.Button;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecoverFragment_ViewBinding extends BaseFragment_ViewBinding {
    public RecoverFragment_ViewBinding(final RecoverFragment recoverFragment, View view) {
        super(recoverFragment, view);
        View view2 = Utils.findRequiredView(view, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
        recoverFragment.nextButton = Utils.castView(view2, R.id.nextButton, "field 'nextButton'", Button.class);
        // Rapid repeated clicks are suppressed, so a double tap does not send two recovery
        // requests.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                recoverFragment.onNextButton(view);
            }
        });
        recoverFragment.phoneOrEmail = Utils.castView(Utils.findRequiredView(view, R.id.phoneOrEmail, "field 'phoneOrEmail'"), R.id.phoneOrEmail, "field 'phoneOrEmail'", FormLabelTextView.class);
    }
}
