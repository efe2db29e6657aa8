package gr.dorvovik.id.sdk.ui.common.validation.email;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.karumi.dexter.R;

import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import q2.b_2;
import q2.c_2;

public class EmailValidationFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Binds title and goToHome; the button's click runs returnToHome, the same path as close.
     */
    public EmailValidationFragment_ViewBinding(final EmailValidationFragment target, View view) {
        super(target, view);
        target.title = c_2.a(c_2.b(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);

        View view2 = c_2.b(view, gr.dorvovik.cosmotetv.android.R.id.goToHomeButton, "method 'returnToHome'");
        target.goToHome = c_2.a(view2, gr.dorvovik.cosmotetv.android.R.id.goToHomeButton, "field 'goToHome'", Button.class);
        view2.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.returnToHome();
            }
        });

    }
}
