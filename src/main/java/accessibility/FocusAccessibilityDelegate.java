package accessibility;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Accessibility of a focus-group layout (CollectionConstraintLayout, CollectionLinearLayout): the
 * node is focusable, for key focus and for the screen reader, exactly when the layout is.
 */
public final class FocusAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final View host;
    public final boolean focusable;

    public FocusAccessibilityDelegate(View host, boolean focusable) {
        this.host = host;
        this.focusable = focusable;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setFocusable(focusable);
        info.setScreenReaderFocusable(focusable);
    }
}
