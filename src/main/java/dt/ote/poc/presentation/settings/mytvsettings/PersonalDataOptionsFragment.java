/*
 * A concrete options screen on top of BasePersonalDataOptionsFragment. It implements
 * openPerformanceTracker by navigating along one fixed action with the navOptions it inherits. Its
 * findViewCache map is emptied when the view is destroyed.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

import androidx.navigation.ActionOnlyNavDirections;

import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragmentDirections$NavigationException;

import gr.dorvovik.cosmotetv.android.R;

import java.util.LinkedHashMap;
import java.util.Objects;

import dataholder.DataHolder;

import uihelper.UiHelper;

public final class PersonalDataOptionsFragment extends BasePersonalDataOptionsFragment {
    public LinkedHashMap findViewCache;

    @Override
    public final void openPerformanceTracker() {
        // Fails with a NullPointerException before any navigation if DataHolder.INSTANCE is null.
        Objects.requireNonNull(DataHolder.INSTANCE);
        PersonalDataOptionsFragment fragment = null;
        ActionOnlyNavDirections directions = null;
        try {
            // ActionOnlyNavDirections carries only the action id and no arguments. If this throws
            // NavigationException, directions stays null.
            directions = new ActionOnlyNavDirections(R.id.action_firstTimeLoginFragment2_to_performanceTrackerDetailsFragment);
        } catch (FirstTimeLoginFragmentDirections$NavigationException e) {}
        if (Integer.parseInt("0") != 0) {
            directions = null;
        } else {
            fragment = this;
        }
        // The nav controller is found from this fragment through UiHelper, then it navigates with
        // the directions and navOptions.
        UiHelper.findNavController(fragment).navigate(directions, navOptions);
    }

    public PersonalDataOptionsFragment() {
        super();
        findViewCache = new LinkedHashMap<>();
    }

    @Override
    public final void _$_clearFindViewByIdCache() {
        try {
            findViewCache.clear();
        } catch (PersonalDataOptionsFragment$CleanupException e) {}
    }

    @Override
    public final void onDestroyView() {
        try {
            super.onDestroyView();
            // The base class is torn down first, then the cache is emptied through
            // _$_clearFindViewByIdCache.
            _$_clearFindViewByIdCache();
        } catch (PersonalDataOptionsFragment$CleanupException e) {}
    }
}
