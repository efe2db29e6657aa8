package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import logging.AppUtils;

/**
 * Fragment transactions of the player's sheets, under the name PlayerInfoClickListener calls them by.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** Replaces what fills resId with the fragment; flags clear the arguments as AppUtils.replaceFragmentWithDefaults does. */
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, boolean addToBackstack, boolean canCommitNow, boolean animate, int resId, int flags) {
        AppUtils.replaceFragmentWithDefaults(fragmentManager, fragment, addToBackstack, canCommitNow, animate, resId, flags);
    }
}
