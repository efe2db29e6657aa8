/*
 * Butter Knife binding that runs ConsentFragment's binding first, then uses one lookup of
 * showTermAndConditions both as the Button field and as the click source for
 * onShowTermAndConditions. Clicks pass through a debouncing listener, and a missing or non-Button
 * view fails during binding.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import gr.dorvovik.cosmotetv.android.R;

public class ConsentUserFragment_ViewBinding extends ConsentFragment_ViewBinding {

    public ConsentUserFragment_ViewBinding(final ConsentUserFragment target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.showTermAndConditions, "field 'showTermAndConditions' and method 'onShowTermAndConditions'");
        target.showTermAndConditions = Utils.castView(view, R.id.showTermAndConditions, "field 'showTermAndConditions'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onShowTermAndConditions(clickedView);
            }
        });
    }
}
