package gr.dorvovik.id.sdk.ui.flow.register;

import android.view.View;
import android.widget.Button;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import q2.b_2;
import q2.c_2;

public class RegisterFragment_ViewBinding extends BaseFragment_ViewBinding {

    public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
        super(target, source);
        // Binds R.id.nextButton and passes the clicked view to onNextButton. The form fields are
        // looked up in onViewCreated instead.
        View view = c_2.b(source, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
        target.nextButton = c_2.a(view, R.id.nextButton, "field 'nextButton'", Button.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.onNextButton(clicked);
            }
        });
    }

}
