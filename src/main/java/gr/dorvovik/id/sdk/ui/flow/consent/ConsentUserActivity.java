/*
 * Opens the consent screen by placing a ConsentFragment in the fragment_holder container, with its
 * sendSignCallback argument set to false; apart from that argument bundle it is a plain fragment
 * host.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

import gr.dorvovik.id.sdk.ui.flow.consent.ConsentFragment;

import app.base2.BaseActivity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import gr.dorvovik.id.sdk.R;

public class ConsentUserActivity extends BaseActivity{

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.fragment_holder);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment authenticationFragment =
                new ConsentFragment();
        Bundle bundle2 = new Bundle();
        // Always false from this activity, and no other argument is passed to the fragment.
        bundle2.putBoolean("sendSignCallback", false);
        authenticationFragment.setArguments(bundle2);

        // Replace will replace the fragment already present it in the view
        transaction.replace(R.id.frameHolder, authenticationFragment, null);
        transaction.commit();
    }
}
