package gr.dorvovik.id.sdk.ui.flow.recover;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import q2.b_2;
import q2.c_2;

/**
 * Binds the option group and Next of RecoverOptionFragment, and sends Next clicks to onNextButton.
 */
public class RecoverOptionFragment_ViewBinding extends BaseFragment_ViewBinding {
    public RecoverOptionFragment_ViewBinding(final RecoverOptionFragment recoverOptionFragment, View view) {
        super(recoverOptionFragment, view);
        View view2 = c_2.b(view, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
        recoverOptionFragment.nextButton = c_2.a(view2, R.id.nextButton, "field 'nextButton'", Button.class);
        view2.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                recoverOptionFragment.onNextButton(view);
            }
        });
        // The group must exist in the inflated layout under R.id.group.
        recoverOptionFragment.group = c_2.a(c_2.b(view, R.id.group, "field 'group'"), R.id.group, "field 'group'", RadioGroup.class);
    }
}
