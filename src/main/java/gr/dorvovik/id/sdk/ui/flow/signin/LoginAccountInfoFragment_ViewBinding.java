/*
 * Binds the account-info layout to LoginAccountInfoFragment. next, newUser and avatarComponent are
 * required views whose absence throws, and each is cast to its field type. Clicks on next and
 * newUser go through DebouncingOnClickListener to onNext and onNewID.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.user.UserAvatarView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginAccountInfoFragment_ViewBinding
extends BaseFragment_ViewBinding {
    public LoginAccountInfoFragment_ViewBinding(final LoginAccountInfoFragment target, View source) {
        super(target, source);
        View view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onNext'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.onNext(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.newUser, "field 'newUser' and method 'onNewID'");
        target.newUser = Utils.castView(view2, R.id.newUser, "field 'newUser'", Button.class);
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View clicked) {
                target.onNewID(clicked);
            }
        });
        target.userAvatarView = Utils.castView(Utils.findRequiredView(source, R.id.avatarComponent, "field 'userAvatarView'"), R.id.avatarComponent, "field 'userAvatarView'", UserAvatarView.class);
        // Unlike the other views, the continue text is looked up with plain findViewById, so a
        // layout without it leaves continueTextView null, which onViewCreated checks for.
        target.continueTextView = Utils.castView(source.findViewById(R.id.textView), R.id.textView, "field 'continueTextView'", TextView.class);
    }
}
