package delegates;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Accessibility delegate chosen by kind; kind 7 (FocusableFlow) makes the host a single focusable
 * node for key focus and the screen reader. Other kinds keep the default node.
 */
public final class ViewAccessibilityHelper extends AccessibilityDelegateCompat {
    public final int kind;
    public final View host;

    public ViewAccessibilityHelper(int kind, View host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (kind == 7) {
            info.setFocusable(true);
            info.setScreenReaderFocusable(true);
        }
    }
}
