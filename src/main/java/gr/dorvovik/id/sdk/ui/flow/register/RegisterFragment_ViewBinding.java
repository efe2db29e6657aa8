/*
 * Binds RegisterFragment's next button from the inflated layout and routes its clicks, with the
 * clicked view, to onNextButton. The other form views are looked up in onViewCreated instead.
 */
package gr.dorvovik.id.sdk.ui.flow.register;

import android.view.View;
import android.widget.Button;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterFragment_ViewBinding extends BaseFragment_ViewBinding {

    public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
        super(target, source);
        // Throws IllegalStateException if the layout has no view with this id.
        View view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
        target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
        // Rapid repeat clicks are suppressed, as a second guard alongside the presenter's
        // registering flag.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNextButton(clicked);
            }
        });
    }

}
