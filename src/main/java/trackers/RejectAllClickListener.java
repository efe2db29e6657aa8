/*
 * Click listener that rejects every optional tracker through
 * ManageTrackersBaseFragment.applyConsentChoice, which then leaves the screen.
 */
package trackers;

import android.view.View;

public final class RejectAllClickListener implements View.OnClickListener {
   public final ManageTrackersBaseFragment fragment;

   public RejectAllClickListener(ManageTrackersBaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ManageTrackersBaseFragment.applyConsentChoice(this.fragment, false);
   }
}
