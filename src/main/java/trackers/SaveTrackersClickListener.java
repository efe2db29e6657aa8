/*
 * Saves the per-tracker states held by TrackersBaseFragment into preferences and stamps the
 * consent time and version. It then posts an empty trackersListResult fragment result and goes
 * back, in the same steps as TrackersBaseFragment.applyConsentChoice but with a value per tracker.
 */
package trackers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.util.AppUtils;

import dt.ote.poc.presentation.settings.trackers.Tracker;

import java.util.Map;

import androidx.fragment.app.FragmentKt;
import ui.insets.PreconditionsKt;

public final class SaveTrackersClickListener implements View.OnClickListener {
   public final TrackersBaseFragment fragment;

   public SaveTrackersClickListener(TrackersBaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      TrackersBaseFragment fragment = this.fragment;
      int flag = TrackersBaseFragment.initialFlag;

      // Always-enabled trackers are skipped, so their preference keys are never written here.
      for (Map.Entry<Tracker, Boolean> entry : fragment.getTrackerStates().entrySet()) {
         Tracker tracker = entry.getKey();
         boolean enabled = entry.getValue().booleanValue();
         if (!tracker.getAlwaysEnabled()) {
            AppUtils.setPrefBoolean(tracker.getPrefsKey(), enabled);
         }
      }

      long currentTimeMillis = System.currentTimeMillis();
      SharedPreferences.Editor editor = AppUtils.getPrefs().edit();
      editor.putLong("lastConsentUpdate", currentTimeMillis);
      editor.apply();
      AppUtils.setPrefInt("lastConsentVersion", 1);
      // The empty bundle carries no data; the result itself tells a listener registered under
      // trackersListResult that consent was saved.
      Bundle result = Bundle.EMPTY;
      PreconditionsKt.checkNotNullMessage(result, "Bundle.EMPTY");
      FragmentKt.setFragmentResult(fragment, "trackersListResult", result);
      ComponentActivity activity = fragment.getActivity();
      // Without an activity, preferences and the result are still saved, but no navigation
      // happens.
      if (activity != null) {
         activity.onBackPressed();
      }
   }
}
