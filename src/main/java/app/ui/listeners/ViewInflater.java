package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a list row with the context of the view it is made for.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    public static View inflate(View contextView, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /**
     * A screen's view from layoutId (AudioFragment.onCreateView); the parameter name and call site
     * only tell the callers apart.
     */
    public static View inflate(String parameterName, int site, LayoutInflater inflater, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflater.inflate(layoutId, root, attachToRoot);
    }
}
