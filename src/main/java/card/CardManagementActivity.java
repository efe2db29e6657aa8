/*
 * Hosts the card management flow. This abstract activity sets the shared fragment layout and
 * places a new CardManagementFragment into its container when it is created.
 */
package card;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base2.BaseActivity;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.flow.card.CardManagementFragment;

/**
 * Card management screen
 */
public abstract class CardManagementActivity extends BaseActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_activity_fragment);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        Fragment fragment = new CardManagementFragment();
        // replace, rather than add, removes whatever fragments the container already holds. Once
        // the commit runs, each onCreate leaves one fresh CardManagementFragment there.
        fragmentTransaction.replace(R.id.fragment_container, fragment, null);
        fragmentTransaction.commit();
    }

}
