/*
 * Shows the card management screen by inflating the shared fragment_holder layout and placing a
 * new CardManagementFragment into its frameHolder container with one committed transaction; no
 * arguments or results are handled here.
 */
package gr.dorvovik.id.sdk.ui.flow.card;

import app.base2.BaseActivity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import gr.dorvovik.id.sdk.ui.flow.card.CardManagementFragment;

import gr.dorvovik.id.sdk.R;

public class CardManagementActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The layout is set before the transaction so the frameHolder container exists when the
        // fragment is placed.
        setContentView(R.layout.fragment_holder);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Replace will replace the fragment already present it in the view
        transaction.replace(R.id.frameHolder, new CardManagementFragment(), null);
        transaction.commit();
    }
}
