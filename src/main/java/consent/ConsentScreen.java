/*
 * Consent fragment that copies two flags from its arguments and installs its own value holder as
 * the shared one while the parent is created. Once the view is created, it notifies that holder's
 * observers with itself.
 */
package consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;
import bp.Injectable;

import gr.dorvovik.id.sdk.ui.flow.consent.ConsentFragment;

public final class ConsentScreen extends ConsentFragment implements Injectable
{

	public static final int FRAGMENT_ID = 0;

	public final ValueHolder injector = new ValueHolder(23);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// This screen's holder is the shared one while the parent class is created
		ValueHolder prev = ValueHolder.cachedInstanceAlt;
		// Swapped in only around super.onCreate and restored right after, so the shared slot ends
		// as it was found.
		ValueHolder.cachedInstanceAlt = injector;
		Bundle args = getArguments();
		if (args != null)
		{
			// Each flag is set only when its key is present; otherwise, or with no bundle at all,
			// the parent's value stays.
			if (args.containsKey("sendSignCallback"))
				offersEnabled = args.getBoolean("sendSignCallback");
			if (args.containsKey("showPostConsent"))
				adsEnabled = args.getBoolean("showPostConsent");
		}
		// The flags are assigned before this call so the parent's creation already sees them.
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
