package decoration;

import android.content.Context;

/**
 * Collects the look of a list divider (its thickness, side insets and colour, all in pixels / a
 * colour int) before a Divider is made from it. resources holds the context's Resources, for the
 * caller to read its dimensions and colours from.
 */
public final class DividerBuilder {
    public final Object resources;
    public int width;
    public int paddingLeft;
    public int paddingRight;
    public int color;

    public DividerBuilder(Context context) {
        this.resources = context.getResources();
    }
}
