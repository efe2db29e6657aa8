/*
 * Lists the trackers and opens the details screen for a chosen one, passing the tracker and its
 * current consent flag as navigation arguments. A listener registered in onCreate receives the
 * "consentUpdate" results posted by the details screen and stores the new value in
 * getTrackerStates(), keyed by Tracker. Views found by id are cached in a map that onDestroyView
 * clears.
 */
package dt.ote.poc.presentation.settings.trackers;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;



import gr.dorvovik.cosmotetv.android.R;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import common.ClassNameMessageFactory;

import trackers.TrackersBaseFragment;
import trackers.TrackersListUtils;

public final class TrackersListFragment extends TrackersBaseFragment {

  public HashMap _$_findViewCache;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // Runs when the details screen posts "consentUpdate" and writes the new consent value into
    // getTrackerStates().
    final class ConsentUpdateListener extends Lambda implements Function2 {
      @Override
      public final Object invoke(Object requestKey, Object result) {
        Bundle bundle = (Bundle) result;
        TrackersBaseFragment fragment = TrackersListFragment.this;
        // A result without a tracker is ignored, and no state is changed.
        Tracker tracker = bundle.getParcelable("tracker");
        if (tracker != null) {
          // getBoolean returns false when "newValue" is missing.
          boolean newValue = bundle.getBoolean("newValue");
          fragment.getTrackerStates().put(tracker, newValue);
        }
        return Unit.INSTANCE;
      }

      ConsentUpdateListener() {
        super(2);
      }
    }

    FragmentKt.setFragmentResultListener(this, "consentUpdate", new ConsentUpdateListener());
  }

  /**
   * Despite the name, this opens the details screen; the enabled value becomes its isEnabled
   * argument, which sets the switch's starting state there.
   */
  @Override
  public void setTrackerEnabled(boolean isEnabled, Tracker tracker, boolean enabled) {
    // The value is read but not used.
    TrackersListUtils directions = TrackersListUtils.fetcher;
    NavController navController = NavHostFragment.findNavController(this);
    NavOptions navOptions = this.navGraphLazy;
    Bundle args = new Bundle();
    // Tracker implements Parcelable, so it is stored with putParcelable; the Serializable branch
    // and the exception apply only to a type that is neither.
    if (Parcelable.class.isAssignableFrom(Tracker.class)) {
      args.putParcelable("selectedTracker", tracker);
    } else {
      if (!Serializable.class.isAssignableFrom(Tracker.class)) {
        throw new UnsupportedOperationException(ClassNameMessageFactory.buildMessage(Tracker.class, new StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }

      args.putSerializable("selectedTracker", tracker);
    }

    // The keys "selectedTracker" and "isEnabled" match the fields the details screen reads from
    // its parsed arguments.
    args.putBoolean("isEnabled", enabled);
    navController.navigate(R.id.action_trackersListFragment_to_trackerDetailsFragment,
        args, navOptions, null);
  }

  @Override
  public void _$_clearFindViewByIdCache() {
    HashMap cache = this._$_findViewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  /**
   * Returns the cached view for the id, or finds it in getView() and caches it; returns null
   * before the view exists.
   */
  @Override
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

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops views of the destroyed hierarchy so later lookups find the recreated ones.
    this._$_clearFindViewByIdCache();
  }
}
