/*
 * Supplies a ShapeDrawable shader that paints three fixed colours from top to bottom, rebuilt
 * whenever the shape is resized.
 */
package app.home.cards;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory
extends ShapeDrawable.ShaderFactory {
    public final int startColor;
    public final int middleColor;
    public final int endColor;

    public GradientShaderFactory(final int startColor, final int middleColor, final int endColor) {
        this.startColor = startColor;
        this.middleColor = middleColor;
        this.endColor = endColor;
    }

    // Vertical gradient that holds each colour over its own band
    @Override
    public Shader resize(final int width, final int height) {
        // Only height matters, since x stays 0. For height 200, the start colour fills y 0 to 6,
        // blends to the middle colour by 70, holds it to 130, and blends to the end colour by 194.
        return new LinearGradient(0.0f, 0.0f, 0.0f, (float)height, new int[]{this.startColor, this.startColor, this.middleColor, this.middleColor, this.endColor, this.endColor}, new float[]{0.0f, 0.03f, 0.35f, 0.65f, 0.97f, 1.0f}, Shader.TileMode.CLAMP);
    }
}
