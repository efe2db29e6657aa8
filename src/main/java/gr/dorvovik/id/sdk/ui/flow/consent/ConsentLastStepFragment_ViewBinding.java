/*
 * Butter Knife binding that finds complete_button and fails if the layout lacks it. It routes the
 * button's clicks to onCompleteButton through a debouncing listener, which drops rapid repeat
 * clicks.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

import android.view.View;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

public class ConsentLastStepFragment_ViewBinding extends BaseFragment_ViewBinding {

    public ConsentLastStepFragment_ViewBinding(final ConsentLastStepFragment target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.complete_button, "method 'onCompleteButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCompleteButton(clickedView);
            }
        });
    }
}
