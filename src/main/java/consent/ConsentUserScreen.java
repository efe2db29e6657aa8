package consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;
import bp.Injectable;

import gr.dorvovik.id.sdk.ui.flow.consent.ConsentUserFragment;

/**
 * User consent fragment that reads two flags from its arguments and installs its own value holder
 * as the shared one while the parent is created. After the view is built, it notifies that
 * holder's observers with itself.
 */
public final class ConsentUserScreen extends ConsentUserFragment implements Injectable
{

	public static final int FRAGMENT_ID = 0;

	public final ValueHolder injector = new ValueHolder(23);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// This screen's holder is the shared one while the parent class is created
		ValueHolder prev = ValueHolder.cachedInstanceAlt;
		// The holder is shared only for the duration of super.onCreate and the previous one is
		// restored straight after.
		ValueHolder.cachedInstanceAlt = injector;
		Bundle args = getArguments();
		if (args != null)
		{
			// A missing key, or no bundle at all, leaves the parent's value of that flag
			// untouched.
			if (args.containsKey("sendSignCallback"))
				offersEnabled = args.getBoolean("sendSignCallback");
			if (args.containsKey("showPostConsent"))
				adsEnabled = args.getBoolean("showPostConsent");
		}
		// The flags are set before this call so the parent's creation reads the values from the
		// arguments.
		super.onCreate(savedInstanceState);
		ValueHolder.cachedInstanceAlt = prev;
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
		injector.notifyObservers(this);
	}
}
