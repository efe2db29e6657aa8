package bindings;

import android.view.View;

/**
 * Views of a small layout that a custom view inflates into itself (NotificationsIconView: its bell
 * and its unread count); kind names the layout (17: the notifications bell).
 */
public final class LayoutBinding extends BaseBinding {
    public final View root;
    public final View bellIcon;
    public final View unreadCount;
    public final int kind;

    public LayoutBinding(View root, View bellIcon, View unreadCount, int kind) {
        this.root = root;
        this.bellIcon = bellIcon;
        this.unreadCount = unreadCount;
        this.kind = kind;
    }
}
