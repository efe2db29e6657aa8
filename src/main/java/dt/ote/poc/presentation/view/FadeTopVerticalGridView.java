/*
 * A Leanback VerticalGridView that fades its content toward the top while it scrolls and fadeTop
 * is on. It draws the children into an offscreen layer and then masks a top band with a gradient
 * using DST_IN. onSizeChanged marks the shader stale with flag 0x04, and dispatchDraw rebuilds the
 * shader on the next faded draw. When the grid is idle, gone, zero-sized or has fadeTop off,
 * drawing passes through unchanged.
 */
package dt.ote.poc.presentation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;

public class FadeTopVerticalGridView extends VerticalGridView {

    /**
     * Only alpha matters under DST_IN, so content keeps 0% of its alpha at the top of the gradient
     * and all of it at the gradient's end.
     */
    public static final int[] GRADIENT_COLORS = new int[] { 0x00000000, 0xFF000000 };

    public boolean fadeTop = false;

    public Paint fadePaint;
    public Rect fadeRect;
    /**
     * Bit 0x04 means the shader and rectangle are stale. It starts clear, and the first layout's
     * size change sets it.
     */
    public int dirtyFlags;

    public FadeTopVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // DST_IN keeps each destination pixel scaled by the source alpha, so the drawn rectangle
        // acts as a mask over what the grid has already drawn.
        PorterDuffXfermode fastBlender = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

        fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fadePaint.setXfermode(fastBlender);

        fadeRect = new Rect();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        boolean fadeTopRenderInEffect = fadeTop;
        if (getVisibility() == View.GONE || width == 0 || height == 0 || !fadeTopRenderInEffect || getScrollState() == SCROLL_STATE_IDLE) {
            super.dispatchDraw(canvas);
            return;
        }
        // The fade shader is rebuilt only after a size change
        if ((dirtyFlags & (0x04)) == (0x04)) {
            dirtyFlags &= ~(0x04);
            int requestedHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            // Example: with a height of 1080, no padding and an alignment offset of 300, the
            // offset is 300 and the rectangle is 195 px tall. The gradient spans 0 to 300, so the
            // top row is hidden and row 195 keeps 65% opacity.
            int offset = Math.min(getWindowAlignmentOffset(), requestedHeight);
            fadeRect.set(0, 0, getWidth(), (int) ((offset)  * 0.65));
            LinearGradient shader = new LinearGradient(0,
                    0, 0, offset,
                    GRADIENT_COLORS, new float[] {0f, 1f}, Shader.TileMode.CLAMP);
            fadePaint.setShader(shader);
        }
        // The separate layer makes DST_IN mask only the grid's own drawing and not whatever lies
        // beneath the view. restoreToCount then composites the layer back.
        int count = canvas.saveLayer(
                0, 0,
                getWidth(), getHeight(),
                null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        if (fadeTop) canvas.drawRect(fadeRect, fadePaint);
        canvas.restoreToCount(count);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        dirtyFlags |= 0x04;
    }


    public void setFadeTop(boolean fade) {
        fadeTop = fade;
    }
}
