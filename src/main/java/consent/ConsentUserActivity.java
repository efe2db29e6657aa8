/*
 * Activity shell that inflates a one-container layout and, on each creation, replaces the
 * container's content with a new user consent screen that has sendSignCallback set to false.
 */
package consent;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base2.BaseActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
public abstract class ConsentUserActivity extends BaseActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(gr.dorvovik.cosmotetv.android.R.layout.sdk_activity_fragment);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		int fragmentId = ConsentUserScreen.FRAGMENT_ID;
		Bundle bundle = new Bundle();
		// The screen copies this into offersEnabled; showPostConsent is not set, so adsEnabled
		// keeps its default.
		bundle.putBoolean("sendSignCallback", false);
		Fragment fragment = new ConsentUserScreen();
		fragment.setArguments(bundle);
		fragmentTransaction.replace(gr.dorvovik.cosmotetv.android.R.id.fragment_container, fragment, null);
		fragmentTransaction.commit();
	}
}
