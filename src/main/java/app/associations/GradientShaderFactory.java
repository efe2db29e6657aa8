/*
 * Shader factory for a ShapeDrawable that paints color as a vertical gradient over the drawable's
 * full height, rebuilt on every resize. Mode 0 fades from opaque at the top to transparent at the
 * bottom. Every other mode is transparent at both ends and denser near the middle. Width is
 * ignored, since the gradient line runs straight down from x 0.
 */
package app.associations;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import androidx.core.graphics.ColorUtils;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory{
    public final int color;
    public final int mode;
    public GradientShaderFactory(int color, int mode){
        this.mode = mode;
        this.color = color;
    }
    @Override
    public Shader resize(int width, int height){
        Shader shader;
        shader = null;
        LinearGradient linearGradient;
        // Only 0 is special-cased; every other mode value takes the default branch.
        switch (this.mode) {
            case 0:
                // Twenty-one stops at 5% steps. Alpha drops by 5 per stop to 205 at the halfway
                // point, then faster, reaching 0 at the bottom; e.g. at 60% of the height alpha is
                // 175. CLAMP repeats the end colors beyond the line.
                linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, (float) height, new int[]{ColorUtils.setAlphaComponent(this.color, 255), ColorUtils.setAlphaComponent(this.color, 250), ColorUtils.setAlphaComponent(this.color, 245), ColorUtils.setAlphaComponent(this.color, 240), ColorUtils.setAlphaComponent(this.color, 235), ColorUtils.setAlphaComponent(this.color, 230), ColorUtils.setAlphaComponent(this.color, 225), ColorUtils.setAlphaComponent(this.color, 220), ColorUtils.setAlphaComponent(this.color, 215), ColorUtils.setAlphaComponent(this.color, 210), ColorUtils.setAlphaComponent(this.color, 205), ColorUtils.setAlphaComponent(this.color, 195), ColorUtils.setAlphaComponent(this.color, 175), ColorUtils.setAlphaComponent(this.color, 155), ColorUtils.setAlphaComponent(this.color, 125), ColorUtils.setAlphaComponent(this.color, 100), ColorUtils.setAlphaComponent(this.color, 75), ColorUtils.setAlphaComponent(this.color, 55), ColorUtils.setAlphaComponent(this.color, 35), ColorUtils.setAlphaComponent(this.color, 15), ColorUtils.setAlphaComponent(this.color, 0)}, new float[]{0.0f, 0.05f, 0.1f, 0.15f, 0.2f, 0.25f, 0.3f, 0.35f, 0.4f, 0.45f, 0.5f, 0.55f, 0.6f, 0.65f, 0.7f, 0.75f, 0.8f, 0.85f, 0.9f, 0.95f, 1f}, Shader.TileMode.CLAMP);
                shader = linearGradient;
                break;
            default:
                // Eight uneven stops rise from alpha 0 to 125, hold 125 between 45% and 50%, then
                // fall back to 0. The curve is not symmetric, e.g. alpha 100 at 25% and again at
                // 75%, but 45 at 10% and 90%.
                LinearGradient linearGradientx = new LinearGradient(0.0f, 0.0f, 0.0f, (float) height, new int[]{ColorUtils.setAlphaComponent(this.color, 0), ColorUtils.setAlphaComponent(this.color, 45), ColorUtils.setAlphaComponent(this.color, 100), ColorUtils.setAlphaComponent(this.color, 125), ColorUtils.setAlphaComponent(this.color, 125), ColorUtils.setAlphaComponent(this.color, 100), ColorUtils.setAlphaComponent(this.color, 45), ColorUtils.setAlphaComponent(this.color, 0)}, new float[]{0.0f, 0.1f, 0.25f, 0.45f, 0.5f, 0.75f, 0.9f, 1.0f}, Shader.TileMode.CLAMP);
                shader = linearGradientx;
                break;
        }
        return shader;
    }

}
