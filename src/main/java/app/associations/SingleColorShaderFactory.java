package app.associations;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * Flat fill of one colour for a ShapeDrawable (the landscape header background): a gradient whose
 * two ends are the same colour.
 */
public final class SingleColorShaderFactory extends ShapeDrawable.ShaderFactory {
    public final int color;

    public SingleColorShaderFactory(int color) {
        this.color = color;
    }

    @Override
    public Shader resize(int width, int height) {
        return new LinearGradient(0.0f, 0.0f, 0.0f, (float) height, color, color, Shader.TileMode.CLAMP);
    }
}
