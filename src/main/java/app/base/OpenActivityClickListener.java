/*
 * Click handler that asks the hosting MainActivity to show the details of the info view's current
 * playable.
 */
package app.base;

import android.view.View;

import dt.ote.poc.presentation.view.CurrentPlayableInfoView;
import dt.ote.poc.presentation.view.landing.MainActivity;

public final class OpenActivityClickListener implements View.OnClickListener {

    public final CurrentPlayableInfoView infoView;

    @Override
    public final void onClick(View view) {
        MainActivity activity = (MainActivity) CurrentPlayableInfoView.access$getActivity$p(this.infoView);

        // When the view has no activity, the click does nothing.
        if (activity != null) {
            activity.showPlayableDetails(this.infoView.getCurrentPlayable());
        }

    }

    public OpenActivityClickListener(CurrentPlayableInfoView view) {
        super();
        this.infoView = view;
    }

}
