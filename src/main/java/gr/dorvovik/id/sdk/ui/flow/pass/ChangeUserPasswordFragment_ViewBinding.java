/*
 * Wires the password fragment's hint text, password field and submit button to its fields after
 * the base class binds its own views. Each view is looked up as required and cast to its declared
 * type, so a layout missing one of these ids fails at bind time.
 */
package gr.dorvovik.id.sdk.ui.flow.pass;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
public class ChangeUserPasswordFragment_ViewBinding extends BaseFragment_ViewBinding {

    public ChangeUserPasswordFragment_ViewBinding(ChangeUserPasswordFragment target, View source) {
        super(target, source);
        target.changePasswordHintView = Utils.castView(
            Utils.findRequiredView(source, R.id.textView, "field 'changePasswordHintView'"),
            R.id.textView,
            "field 'changePasswordHintView'",
            TextView.class);

        View view2;
        // The same view is used both for the field and for the click listener, so the description
        // names both.
        view2 = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'onSubmitButton'");
        target.submitButton = Utils.castView(
            view2,
            R.id.submitButton,
            "field 'submitButton'",
            Button.class);
        // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
        // double tap submits once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitButton(p0);
            }
        });
        target.newPassword = Utils.castView(
            Utils.findRequiredView(source, R.id.newPassword, "field 'newPassword'"),
            R.id.newPassword,
            "field 'newPassword'",
            FormLabelTextView.class);
    }
}
