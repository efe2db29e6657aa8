/*
 * Builds fading gradient drawables for a colour, a number of colour stops and a gravity. The last
 * ten are kept in an LRU cache, so repeated requests return the same drawable instance.
 */
package app.associations;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.LruCache;
import android.view.Gravity;

public final class GradientDrawableCache {
    public static final GradientDrawableCache INSTANCE = new GradientDrawableCache();
    public static final LruCache<Integer, Drawable> drawableCache = new LruCache<>(10);

    // Each set bit of mask marks an argument that takes its default value
    public static Drawable createGradientDrawable$default(GradientDrawableCache cache, int gravity, int alpha, int red, int green, int blue, int stops, int mask) {
        // Bit 1 has no default here, so gravity is always taken as passed; alpha defaults to 255,
        // each colour channel to 0 and stops to 8.
        if ((mask & 2) != 0) {
            alpha = 255;
        }
        if ((mask & 4) != 0) {
            red = 0;
        }
        if ((mask & 8) != 0) {
            green = 0;
        }
        if ((mask & 16) != 0) {
            blue = 0;
        }
        if ((mask & 32) != 0) {
            stops = 8;
        }
        int color2 = Color.argb(alpha, red, green, blue);
        // The key mixes colour, stops and gravity with multiplier 31; callers that share a key
        // share one drawable, so changing its bounds or state affects all of them.
        Integer valueOf = Integer.valueOf(((color2 * 31) + stops) * 31 + gravity);
        Drawable drawable = drawableCache.get(valueOf);
        if (drawable != null) {
            return drawable;
        }
        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());
        // Fewer than two stops are raised to two, which keeps max - 1 from being zero in the ramp
        // below.
        int max = Math.max(stops, 2);
        int[] colors = new int[max];
        int index = 0;
        while (index < max) {
            // Alpha follows (index / (max - 1))^1.5: with 8 stops and alpha 255, stop 0 is fully
            // transparent, stop 3 gets about 71 and stop 7 gets 255.
            colors[index] = Color.argb((int) (alpha * Math.max(0.0f, Math.min(1.0f, (float) Math.pow(((float) index) * 1.0f / ((float) (max - 1)), 1.5d)))), red, green, blue);
            index++;
        }
        // The gradient runs from the gravity's side
        int horizontalGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // For LEFT the start x factor is 1 and the end x factor 0, so the ramp runs from
        // transparent at the right edge to full alpha at the left; TOP, RIGHT and BOTTOM set their
        // matching factor the same way.
        paintDrawable.setShaderFactory(new GradientShaderFactory2(horizontalGravity == Gravity.LEFT ? 1.0f : 0.0f, verticalGravity == Gravity.TOP ? 1.0f : 0.0f, horizontalGravity == Gravity.RIGHT ? 1.0f : 0.0f, verticalGravity == Gravity.BOTTOM ? 1.0f : 0.0f, colors));
        drawableCache.put(valueOf, paintDrawable);
        return paintDrawable;
    }
}
