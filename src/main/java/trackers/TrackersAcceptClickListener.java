/*
 * Click listener that grants consent for every optional tracker through
 * TrackersBaseFragment.applyConsentChoice.
 */
package trackers;

import android.view.View;

public final class TrackersAcceptClickListener implements View.OnClickListener {
   public final TrackersBaseFragment fragment;

   public TrackersAcceptClickListener(TrackersBaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      TrackersBaseFragment.applyConsentChoice(this.fragment, true);
   }
}
