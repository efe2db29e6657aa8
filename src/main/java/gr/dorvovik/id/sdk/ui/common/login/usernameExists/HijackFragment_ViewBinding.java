/*
 * Binds HijackFragment's fields to views in the inflated layout by id. It also wires the register
 * and forgot-password buttons to onHowToReg and onForgetButton through debouncing click listeners.
 * Every lookup uses findRequiredView, so a layout missing one of these ids fails at bind time with
 * a message naming the field. The sign-in and new-user buttons get no listener here;
 * setupExistingUserClick and setupNewUserClick attach theirs.
 */
package gr.dorvovik.id.sdk.ui.common.login.usernameExists;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HijackFragment_ViewBinding extends BaseFragment_ViewBinding {

    public HijackFragment_ViewBinding(final HijackFragment target, View view) {
        // The base binding runs first, then this class's own fields.
        super(target, view);
        target.existingUserButton = Utils.castView(Utils.findRequiredView(view, R.id.existing_user, "field 'existingUserButton'"), R.id.existing_user, "field 'existingUserButton'", Button.class);
        target.newUserButton = Utils.castView(Utils.findRequiredView(view, R.id.new_user, "field 'newUserButton'"), R.id.new_user, "field 'newUserButton'", Button.class);
        View view2 = Utils.findRequiredView(view, R.id.tv_how_to_reg, "field 'tv_button' and method 'onHowToReg'");
        target.tv_button = Utils.castView(view2, R.id.tv_how_to_reg, "field 'tv_button'", Button.class);
        // A debouncing listener means a quick double tap opens the register screen once, not
        // twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onHowToReg(view);
            }
        });

        target.textView = Utils.castView(Utils.findRequiredView(view, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'", TextView.class);
        target.hijackMessageTextview = Utils.castView(Utils.findRequiredView(view, R.id.textView_subtitle, "field 'hijackMessageTextview'"), R.id.textView_subtitle, "field 'hijackMessageTextview'", TextView.class);
        target.passwordEditbox = Utils.castView(Utils.findRequiredView(view, R.id.password, "field 'passwordEditbox'"), R.id.password, "field 'passwordEditbox'", FormLabelTextView.class);

        View view3 = Utils.findRequiredView(view, R.id.forgetButton, "field 'forgetButton' and method 'onForgetButton'");
        target.forgetButton = Utils.castView(view3, R.id.forgetButton, "field 'forgetButton'", Button.class);
        // The same debouncing keeps rapid taps from sending duplicate recovery requests.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onForgetButton(view);
            }
        });

    }
}
