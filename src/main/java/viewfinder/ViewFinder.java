package viewfinder;

import android.view.View;

import androidx.core.view.ViewCompat;

import resize.ResizeMode;

/** Looks up the views of a screen's layout and fits its root to the window. */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The view with the given id under root (or root itself), or null when the layout lacks it. */
    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }

    /** Fits root to the window as the mode says (DEFAULT: inside the system bars). */
    public static void applyResizeMode(View root, ResizeMode mode) {
        if (mode == ResizeMode.DEFAULT) {
            root.setFitsSystemWindows(true);
            ViewCompat.requestApplyInsets(root);
        }
    }
}
