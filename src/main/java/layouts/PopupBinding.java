package layouts;

import android.view.View;

/** The views of a popup that a screen keeps beside its own (UserPopupFragment.binding2): its root. */
public final class PopupBinding {
    public final View root;

    public PopupBinding(View root) {
        this.root = root;
    }
}
