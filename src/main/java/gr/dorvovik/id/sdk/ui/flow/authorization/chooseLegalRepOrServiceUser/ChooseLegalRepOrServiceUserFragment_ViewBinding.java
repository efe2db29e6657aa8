/*
 * Binds the chooser fragment's views from the inflated layout. Each required view is found by id
 * and cast to its field type with ButterKnife's Utils, which throws naming the field when the id
 * is missing or the type differs. The Next button also gets a debouncing listener that forwards
 * clicks to onNextButton.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.chooseLegalRepOrServiceUser;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChooseLegalRepOrServiceUserFragment_ViewBinding extends BaseFragment_ViewBinding {

    public ChooseLegalRepOrServiceUserFragment_ViewBinding(final ChooseLegalRepOrServiceUserFragment target, View source) {
        super(target, source);

        target.radioGroup = Utils.castView(Utils.findRequiredView(source, R.id.radioGroup,
                "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.nextButton,
                "field 'nextButton' and method 'onNextButton'");
        target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
        // The listener captures target, so every click reaches the fragment instance bound here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView, "field 'textView'");
        target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
    }

}
