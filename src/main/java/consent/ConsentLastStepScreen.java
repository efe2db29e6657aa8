package consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;
import bp.Injectable;

import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.consent.ConsentLastStepFragment;

/**
 * Last-step consent fragment that takes the user from its arguments and installs its own value
 * holder in the shared slot while the parent is created. Once the view exists, it notifies that
 * holder's observers with itself.
 */
public final class ConsentLastStepScreen extends ConsentLastStepFragment implements Injectable
{

	public static final int LAST_STEP_ID = 0;

	public final ValueHolder injector = new ValueHolder(23);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// This screen's holder is the shared one while the parent class is created
		ValueHolder prev = injector.cachedInstanceAlt;
		// The previous holder is kept so it can be put back once the parent's onCreate returns.
		injector.cachedInstanceAlt = injector;
		Bundle args = getArguments();
		// Set before super.onCreate so the parent sees it; without the key the user field keeps
		// its value.
		if (args != null && args.containsKey("user"))
			user = (User) args.getSerializable("user");
		super.onCreate(savedInstanceState);
		injector.cachedInstanceAlt = prev;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = super.onCreateView(inflater, container, savedInstanceState);
		return view;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Runs after the parent has built the view, so observers receive a screen whose view
		// exists.
		injector.notifyObservers(this);
	}
}
