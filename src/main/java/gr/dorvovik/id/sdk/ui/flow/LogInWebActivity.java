/*
 * Hosts the web QR sign-in screen. On creation it sets the layout, opens the private preferences
 * file and builds a WebQRLoginFragment. It passes that fragment the title and subtitle from the
 * launching intent when both are present, then places it in the fragment container.
 */
package gr.dorvovik.id.sdk.ui.flow;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.flow.signin.WebQRLoginFragment;

import app.base2.BaseActivity;

public class LogInWebActivity extends BaseActivity {
    /**
     * Null until onCreate has run.
     */
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sdk_activity_log_in_web);

        // These preferences belong to this app alone.
        this.preferences = getSharedPreferences("DorvovikIdPreferences.xml", Context.MODE_PRIVATE);
        WebQRLoginFragment webQRLoginFragment = new WebQRLoginFragment();
        // Both extras must be present; if only one is there, neither is copied to the fragment.
        if (getIntent() != null && getIntent().hasExtra("title") && getIntent().hasExtra("subtitle")) {
            webQRLoginFragment.title = getIntent().getStringExtra("title");
            webQRLoginFragment.subtitle = getIntent().getStringExtra("subtitle");
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
        // This runs on every onCreate, recreation included, so a fragment restored into the
        // container is swapped for a fresh one; with a null tag it can't be looked up by tag
        // later.
        backStackRecord.replace(R.id.fragment_container, webQRLoginFragment, null);
        // commit schedules the transaction instead of running it at once, so the fragment is not
        // yet attached when onCreate returns.
        backStackRecord.commit();
    }
}
