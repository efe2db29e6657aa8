/*
 * Binds the fragment's title text and Next button from the inflated view after the base binding.
 * It sends Next clicks through a debouncing listener to onNextButton, so a double tap submits
 * once. The three form fields are not bound here, because the fragment looks them up itself in
 * onViewCreated.
 */
package gr.dorvovik.id.sdk.ui.flow.recoveryData;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
public class FillRecoveryDataFragment_ViewBinding extends BaseFragment_ViewBinding {
    public FillRecoveryDataFragment_ViewBinding(FillRecoveryDataFragment target, android.view.View source) {
        super(target, source);

        android.view.View view;
        target.textTitle = Utils.castView(Utils.findRequiredView(source, R.id.textView, "field 'textTitle'"), R.id.textView, "field 'textTitle'", TextView.class);
        // Throws when the layout has no nextButton id.
        view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
        target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onNextButton(p0);
            }
        });
    }
}
