/*
 * Binds EmailValidationFragment's title and home button by id, and routes home-button clicks
 * through a debouncing listener to returnToHome. Both views are required lookups, so a layout
 * missing either id fails at bind time.
 */
package gr.dorvovik.id.sdk.ui.common.validation.email;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;

import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EmailValidationFragment_ViewBinding extends BaseFragment_ViewBinding {
    public EmailValidationFragment_ViewBinding(final EmailValidationFragment target, View view) {
        super(target, view);
        target.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);

        View view2 = Utils.findRequiredView(view, gr.dorvovik.cosmotetv.android.R.id.goToHomeButton, "method 'returnToHome'");
        target.goToHome = Utils.castView(view2, gr.dorvovik.cosmotetv.android.R.id.goToHomeButton, "field 'goToHome'", Button.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.returnToHome();
            }
        });

    }
}
