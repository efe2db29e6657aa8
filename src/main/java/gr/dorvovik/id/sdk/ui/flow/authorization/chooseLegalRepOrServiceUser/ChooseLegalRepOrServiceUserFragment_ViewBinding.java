package gr.dorvovik.id.sdk.ui.flow.authorization.chooseLegalRepOrServiceUser;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import q2.b_2;
import q2.c_2;

public class ChooseLegalRepOrServiceUserFragment_ViewBinding extends BaseFragment_ViewBinding {

    public ChooseLegalRepOrServiceUserFragment_ViewBinding(final ChooseLegalRepOrServiceUserFragment target, View source) {
        super(target, source);

        // Only the radio group is bound, without a click listener.
        target.radioGroup = c_2.a(c_2.b(source, R.id.radioGroup,
                "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        View view;
        view = c_2.b(source, R.id.nextButton,
                "field 'nextButton' and method 'onNextButton'");
        target.nextButton = c_2.a(view, R.id.nextButton, "field 'nextButton'", Button.class);
        // The same view bound to nextButton receives the listener. target is final so the listener
        // can reach it and forward clicks to onNextButton.
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onNextButton(v);
            }
        });
        view = c_2.b(source, R.id.textView, "field 'textView'");
        target.textView = c_2.a(view, R.id.textView, "field 'textView'", TextView.class);
    }

}
