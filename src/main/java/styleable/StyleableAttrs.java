package styleable;

import gr.dorvovik.cosmotetv.android.R;

/** The attribute sets that custom views read from their layouts. */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    /** NotificationsIconView: index 0, the bell's alpha. */
    public static final int[] notificationsIconView = R.styleable.NotificationsIconView;
}
