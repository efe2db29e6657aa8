/*
 * Fragment for choosing a legal representative: it reads its arguments and leaves the rest to the
 * parent screen. During onCreate it puts its own ValueHolder into the static cachedInstanceAlt
 * slot, so the slot holds this fragment's holder while super.onCreate runs, and then it restores
 * the previous value. After the view is created, the holder's observers are notified with this
 * fragment.
 */
package ui.flow.chooselegalrep;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.ui.flow.authorization.chooseLegalRepOrServiceUser.ChooseLegalRepOrServiceUserFragment;

import bp.Injectable;

public final class ChooseLegalRepFragment extends ChooseLegalRepOrServiceUserFragment implements Injectable {

	public final ValueHolder presenter = new ValueHolder(23);

	@Override public void onCreate(Bundle savedInstanceState) {
		// The earlier value is kept in a local so it can be put back once the parent's onCreate
		// returns.
		ValueHolder tmp = ValueHolder.cachedInstanceAlt;
		ValueHolder.cachedInstanceAlt = presenter;
		Bundle args = getArguments();
		if (args != null) {
			// The argument is read and cast but not kept
			if (args.containsKey("authorizedData")) {
				AuthorizeData authorizedData = (AuthorizeData) args.getSerializable("authorizedData");
			}
			// phone is an inherited field; it is set here, before super.onCreate, so it is in
			// place while the parent initialises.
			if (args.containsKey("phone"))
				phone = args.getString("phone");
		}
		super.onCreate(savedInstanceState);
		ValueHolder.cachedInstanceAlt = tmp;
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = super.onCreateView(inflater, container, savedInstanceState);
		return view;
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Observers are notified only after the parent has built and set up the view.
		presenter.notifyObservers(this);
	}
}
