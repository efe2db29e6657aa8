/*
 * Hosts the password-change screen by filling the single container of its layout with a new
 * ChangeUserPasswordFragment that receives the activity's user. The user field must be set before
 * onCreate runs; ChangeUserPasswordActivity_ does this from the intent extras.
 */
package gr.dorvovik.id.sdk.ui.flow.pass;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.base2.BaseActivity;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.optionr.UserOptionRecoverFragment;

public class ChangeUserPasswordActivity extends BaseActivity implements ChangeUserPasswordFragment.ChangeUserPasswordHost, UserOptionRecoverFragment.HostActivity {

    public User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_activity_fragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The user is copied into the fragment once, here, so a later change to the field does not
        // reach a fragment that already exists.
        User user1 = user;
        ChangeUserPasswordFragment f = new ChangeUserPasswordFragment();
        f.user = user1;

        ft.replace(R.id.fragment_container, f, null);
        ft.commit();
    }
}
