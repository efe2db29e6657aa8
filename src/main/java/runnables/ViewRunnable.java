package runnables;

import android.view.View;
import android.view.ViewGroup;

import app.ui.component.ErrorComponentView;

/**
 * Posted by ErrorComponentView when an error is shown: puts the component's error view into its
 * main container (the component itself for DEFAULT_CONTAINER) and makes it visible. Runs on the
 * main thread.
 */
public final class ViewRunnable implements Runnable {
    public final ErrorComponentView<?, ?, ?> view;

    public ViewRunnable(ErrorComponentView<?, ?, ?> view) {
        this.view = view;
    }

    @Override
    public void run() {
        int containerId = view.getMainContainer();
        ViewGroup container = containerId == ErrorComponentView.DEFAULT_CONTAINER ? view : (ViewGroup) view.findViewById(containerId);
        if (container == null || view.errorView == null) {
            return;
        }
        if (view.errorView.getParent() == null) {
            container.addView(view.errorView);
        }
        view.errorView.setVisibility(View.VISIBLE);
    }
}
