/*
 * Hosts the consent last-step screen. On creation it inflates a one-container layout, puts the
 * user field into the screen's arguments and swaps the screen into the container. It keeps a
 * reference to the screen so that back presses can reach it.
 */
package consent;

import android.os.Bundle;

import app.base2.BaseActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.consent.ConsentLastStepFragment;

public abstract class ConsentBaseActivity extends BaseActivity
{
	/**
	 * Set in onCreate and used by onBackPressed.
	 */
	public ConsentLastStepFragment lastStepFragment;

	public User user;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(gr.dorvovik.cosmotetv.android.R.layout.sdk_activity_fragment);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		int fragmentId = ConsentLastStepScreen.LAST_STEP_ID;
		Bundle bundle = new Bundle();
		// The user is copied as it stands here, so it must be assigned before onCreate; a null
		// user still adds the key.
		bundle.putSerializable("user", user);
		ConsentLastStepScreen fragment = new ConsentLastStepScreen();
		fragment.setArguments(bundle);
		lastStepFragment = fragment;
		fragmentTransaction.replace(gr.dorvovik.cosmotetv.android.R.id.fragment_container, fragment, null);
		fragmentTransaction.commit();
	}

	@Override
	public void onBackPressed()
	{
		getOnBackPressedDispatcher().onBackPressed();
		// Runs after the dispatcher has handled the back press.
		lastStepFragment.onPreCreate();
	}
	
}
