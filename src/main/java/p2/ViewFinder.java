package p2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Looks up the views of a screen's layout (LoginInfoFragment). */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** Throws NullPointerException naming the parameter when view is null. */
    public static void checkParameter(View view, String name) {
        Intrinsics.checkNotNullParameter(view, name);
    }

    /** The view with the given id under root (or root itself), or null when the layout lacks it. */
    public static View findChildView(View root, int id) {
        return viewfinder.ViewFinder.findChildViewById(root, id);
    }
}
