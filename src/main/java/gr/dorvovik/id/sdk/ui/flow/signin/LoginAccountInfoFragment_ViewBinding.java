package gr.dorvovik.id.sdk.ui.flow.signin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.user.UserAvatarView;

import q2.b_2;
import q2.c_2;

/**
 * Binds the Next and New ID buttons, the avatar and the continue text. The two buttons' clicks go
 * to onNext and onNewID.
 */
public class LoginAccountInfoFragment_ViewBinding
extends BaseFragment_ViewBinding {
    public LoginAccountInfoFragment_ViewBinding(final LoginAccountInfoFragment target, View source) {
        super(target, source);
        View view = c_2.b(source, R.id.next, "field 'next' and method 'onNext'");
        target.next = c_2.a(view, R.id.next, "field 'next'", Button.class);
        view.setOnClickListener(new b_2(){

            @Override
            public void a(View clicked) {
                target.onNext(clicked);
            }
        });
        // Each button's view is found once and used both for the field and for the click listener.
        View view2 = c_2.b(source, R.id.newUser, "field 'newUser' and method 'onNewID'");
        target.newUser = c_2.a(view2, R.id.newUser, "field 'newUser'", Button.class);
        view2.setOnClickListener(new b_2(){

            @Override
            public void a(View clicked) {
                target.onNewID(clicked);
            }
        });
        target.userAvatarView = c_2.a(c_2.b(source, R.id.avatarComponent, "field 'userAvatarView'"), R.id.avatarComponent, "field 'userAvatarView'", UserAvatarView.class);
        // Unlike the other fields, this one is found with plain findViewById. onViewCreated checks
        // it for null, so layouts without R.id.textView still work.
        target.continueTextView = c_2.a(source.findViewById(R.id.textView), R.id.textView, "field 'continueTextView'", TextView.class);
    }
}
