package fragmenthelper;

import androidx.fragment.app.Fragment;

/** Small fragment helpers of the settings screens. */
public final class FragmentHelper {

    private FragmentHelper() {
    }

    /** The fragment's string resource res. */
    public static String getStringRes(Fragment fragment, int res) {
        return fragment.getString(res);
    }
}
