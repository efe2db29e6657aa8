/*
 * Click listener that rejects every optional tracker through
 * TrackersBaseFragment.applyConsentChoice.
 */
package trackers;

import android.view.View;

public final class TrackersRejectClickListener implements View.OnClickListener {
   public final TrackersBaseFragment fragment;

   public TrackersRejectClickListener(TrackersBaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      TrackersBaseFragment.applyConsentChoice(this.fragment, false);
   }
}
