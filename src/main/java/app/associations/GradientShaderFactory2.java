/*
 * Shader factory that turns start and end points, given as fractions of the drawable's size, into
 * a linear gradient each time the drawable is resized.
 */
package app.associations;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory2 extends ShapeDrawable.ShaderFactory {
    public final int[] colors;
    public final float endXFactor;
    public final float endYFactor;
    public final float startXFactor;
    public final float startYFactor;

    public GradientShaderFactory2(float startXFactor2, float startYFactor2, float endXFactor2, float endYFactor2, int[] colors2) {
        this.startXFactor = startXFactor2;
        this.startYFactor = startYFactor2;
        this.endXFactor = endXFactor2;
        this.endYFactor = endYFactor2;
        this.colors = colors2;
    }

    @Override
    public Shader resize(int width, int height) {
        float f = (float) width;
        float f2 = (float) height;
        // Null positions spread the colours evenly along the line, and CLAMP extends the end
        // colours past it; for a 400 by 100 drawable with start factors (1, 0) and end factors (0,
        // 0), the line runs from (400, 0) to (0, 0).
        return new LinearGradient(this.startXFactor * f, this.startYFactor * f2, f * this.endXFactor, f2 * this.endYFactor, this.colors, (float[]) null, Shader.TileMode.CLAMP);
    }
}
