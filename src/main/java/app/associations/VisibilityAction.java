/*
 * End action for a fade: when the hidden alpha it was given is exactly 0, it sets the view to
 * VISIBLE or GONE to match the direction of the fade.
 */
package app.associations;

import android.view.View;

public final class VisibilityAction implements Runnable {
    public final float alpha;
    public final boolean visible;
    public final View view;

public VisibilityAction(float alpha, View view, boolean showProgress) {
    this.alpha = alpha;
    this.view = view;
    this.visible = showProgress;
}

@Override
public final void run() {
    // A nonzero alpha leaves visibility unchanged.
    if (this.alpha == 0.0f) {
        this.view.setVisibility(this.visible ? View.VISIBLE : View.GONE);
    }
}
}
