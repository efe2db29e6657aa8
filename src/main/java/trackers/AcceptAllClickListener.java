/*
 * Click listener that grants consent for every optional tracker through
 * ManageTrackersBaseFragment.applyConsentChoice, which then leaves the screen.
 */
package trackers;

import android.view.View;

public final class AcceptAllClickListener implements View.OnClickListener {
   public final ManageTrackersBaseFragment fragment;

   public AcceptAllClickListener(ManageTrackersBaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ManageTrackersBaseFragment.applyConsentChoice(this.fragment, true);
   }
}
