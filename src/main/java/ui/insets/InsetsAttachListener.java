package ui.insets;

import android.view.View;

/**
 * Once the view is attached to a window, requests a new insets pass for it and then removes
 * itself from the view's listeners.
 */
public final class InsetsAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        // Removing itself before requesting insets makes it run at most once per registration,
        // even if the view is attached again later.
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {}
}
