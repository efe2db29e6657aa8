/*
 * Binds the next button and the radio group from the inflated layout, and routes debounced clicks
 * to onNextButton. A missing id or wrong view type throws while binding, before initViews touches
 * the group.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecoverOptionFragment_ViewBinding extends BaseFragment_ViewBinding {
    public RecoverOptionFragment_ViewBinding(final RecoverOptionFragment recoverOptionFragment, View view) {
        super(recoverOptionFragment, view);
        View view2 = Utils.findRequiredView(view, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
        recoverOptionFragment.nextButton = Utils.castView(view2, R.id.nextButton, "field 'nextButton'", Button.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                recoverOptionFragment.onNextButton(view);
            }
        });
        recoverOptionFragment.group = Utils.castView(Utils.findRequiredView(view, R.id.group, "field 'group'"), R.id.group, "field 'group'", RadioGroup.class);
    }
}
