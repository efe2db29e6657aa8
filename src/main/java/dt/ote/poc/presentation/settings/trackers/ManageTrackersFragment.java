/*
 * Hosts the manage-trackers screen and leads to the trackers list. "More information" navigates to
 * the list with isFromSplash set to false. When the list posts a result under
 * "trackersListResult", the listener registered in onCreate calls exitToPrevious. Views found by
 * id are cached in a map that onDestroyView clears.
 */
package dt.ote.poc.presentation.settings.trackers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import trackers.ManageTrackersBaseFragment;

public final class ManageTrackersFragment extends ManageTrackersBaseFragment {

  public HashMap _$_findViewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Any result posted under "trackersListResult" means the choices were saved on the list
    // screen, so this screen leaves too, as after accept or reject. The payload is ignored.
    final class TrackersResultListener extends Lambda implements Function2 {
      @Override
      public final Object invoke(Object requestKey, Object bundle) {
        ManageTrackersFragment.this.exitToPrevious();
        return Unit.INSTANCE;
      }

      TrackersResultListener() {
        super(2);
      }
    }

    // Registering in onCreate ties the listener to this fragment's lifecycle, so a result posted
    // while this screen is in the back stack is delivered once it is started again.
    FragmentKt.setFragmentResultListener(this, "trackersListResult", new TrackersResultListener());
  }

  @Override
  public void showMoreInformation(boolean lastStateLoaded) {
    NavController navController = NavHostFragment.findNavController(this);
    // The navigation options come from the navGraphLazy field of the base class.
    NavOptions navOptions = this.navGraphLazy;
    Bundle args = new Bundle();
    // False marks the list as opened from this settings screen and not from the splash flow.
    args.putBoolean("isFromSplash", false);
    navController.navigate(R.id.action_manageTrackersFragment_to_trackersListFragment,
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
   * Returns a cached view for the id, or finds it in getView() and caches it; returns null when no
   * view exists yet.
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
    // Empties the view cache so lookups after the view is recreated find the new views.
    this._$_clearFindViewByIdCache();
  }
}
