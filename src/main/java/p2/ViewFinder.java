package p2;

import android.view.View;

/** Looks up the views of a screen's layout (LoginInfoFragment). */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** Throws NullPointerException naming the parameter when view is null. */
    public static void checkParameter(View view, String name) {
        if (view == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** The view with the given id under root (or root itself), or null when the layout lacks it. */
    public static View findChildView(View root, int id) {
        return root.findViewById(id);
    }
}
