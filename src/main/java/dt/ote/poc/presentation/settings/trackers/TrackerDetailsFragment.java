/*
 * Shows one tracker's details and a switch for its consent, using the Tracker and the isEnabled
 * flag passed in navigation arguments. onCreate parses the arguments, and getTitle and
 * onViewCreated rely on them. Each switch change posts a "consentUpdate" result holding the
 * tracker and the new value, which the trackers list screen applies to its state map. Trackers
 * marked always enabled get a checked, disabled switch.
 */
package dt.ote.poc.presentation.settings.trackers;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.base.BaseFragment2;
import app.util.AppUtils;

import gr.dorvovik.cosmotetv.android.R;

import java.util.HashMap;

import kotlin.Pair;

import trackers.TrackerDetailsFragmentArgs;

public final class TrackerDetailsFragment extends BaseFragment2 {

  /**
   * Set in onCreate; getTitle and onViewCreated read it, so they must not run before onCreate.
   */
  public TrackerDetailsFragmentArgs args;
  public HashMap _$_findViewCache;

  @Override
  public String getTitle() {
    TrackerDetailsFragmentArgs fragmentArgs = this.args;

    String title = this.getString(fragmentArgs.selectedTracker.getTitle());
    return title;
  }

  @Override
  public boolean isHelpFragment() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = this.requireArguments();
    // requireArguments throws IllegalStateException when the fragment was created without
    // arguments.
    this.args = TrackerDetailsFragmentArgs.fromBundle(arguments);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap cache = this._$_findViewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AppUtils.applyWindowInsets(view, true, true, true, true, false, 16);
    ((SwitchMaterial) this._$_findCachedViewById(R.id.switchEnableTracker)).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          // Runs on every change of the switch state, including the setChecked calls made further
          // down in onViewCreated, because the listener is attached before them.
          @Override
          public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
            // The label follows the state, so it is only set once the switch state actually
            // changes.
            view.setText(isChecked ? R.string.tr_enabled : R.string.tr_disabled);
            TrackerDetailsFragment fragment = TrackerDetailsFragment.this;
            Pair[] pairs = new Pair[2];
            TrackerDetailsFragmentArgs fragmentArgs = fragment.args;

            Tracker selectedTracker = fragmentArgs.selectedTracker;
            pairs[0] = new Pair<>("tracker", selectedTracker);
            Boolean newValue = isChecked;
            pairs[1] = new Pair<>("newValue", newValue);
            // The bundle keys "tracker" and "newValue" are the ones TrackersListFragment reads
            // under the "consentUpdate" request key.
            FragmentKt.setFragmentResult(fragment, "consentUpdate", BundleKt.bundleOf(pairs));
          }
        });
    TrackerDetailsFragmentArgs fragmentArgs = this.args;

    Tracker tracker = fragmentArgs.selectedTracker;
    TextView titleView = (TextView) this._$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.title);
    titleView.setText(this.getString(tracker.getTitle()));
    TextView textView = (TextView) this._$_findCachedViewById(R.id.txtTrackerInfo);
    textView.setText(this.getString(tracker.getBody()));
    textView = (TextView) this._$_findCachedViewById(R.id.txtTracker);
    textView.setText(this.getString(tracker.getTracker()));
    textView = (TextView) this._$_findCachedViewById(R.id.txtTrackerRetentionPeriod);
    textView.setText(this.getString(tracker.getRetentionPeriod()));
    textView = (TextView) this._$_findCachedViewById(R.id.txtTrackerDataController);
    textView.setText(this.getString(tracker.getDataController()));
    textView = (TextView) this._$_findCachedViewById(R.id.txtTrackerRecipient);
    textView.setText(this.getString(tracker.getRecipients()));
    // An always-enabled tracker is forced on and the switch disabled, so the user cannot post a
    // false value for it.
    if (tracker.getAlwaysEnabled()) {
      SwitchCompat switchEnableTracker = (SwitchMaterial) this._$_findCachedViewById(R.id.switchEnableTracker);
      switchEnableTracker.setChecked(true);
      CompoundButton switchButton = (SwitchMaterial) this._$_findCachedViewById(R.id.switchEnableTracker);
      switchButton.setEnabled(false);
    } else {
      SwitchCompat switchEnableTracker = (SwitchMaterial) this._$_findCachedViewById(R.id.switchEnableTracker);
      TrackerDetailsFragmentArgs currentArgs = this.args;

      // For other trackers the starting state is the isEnabled argument supplied by the list
      // screen.
      switchEnableTracker.setChecked(currentArgs.isEnabled);
    }

  }

  @Override
  public void _$_clearFindViewByIdCache() {
    HashMap cache = this._$_findViewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  /**
   * A miss finds the view in getView() and caches it; with no root view it returns null without
   * caching.
   */
  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this._$_findViewCache.put(id, view);
    }
    return view;
  }

  public TrackerDetailsFragment() {
    super(R.layout.fragment_tracker_details);
  }
}
