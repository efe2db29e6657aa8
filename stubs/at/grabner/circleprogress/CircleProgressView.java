// Stand-in for at.grabner.circleprogress.CircleProgressView (the CircleProgressView library, not
// served by Maven Central): a ring that fills clockwise with value / maxValue, in the bar colours
// given (the first colour is used). Only the members the app calls.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float value;
    private float maxValue = 100f;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 4f * getResources().getDisplayMetrics().density;
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(stroke);
        barPaint.setColor(Color.WHITE);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(stroke);
        rimPaint.setColor(Color.DKGRAY);
    }

    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(value, maxValue));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        this.value = Math.min(value, maxValue);
        invalidate();
    }

    public float getMaxValue() {
        return maxValue;
    }

    /** Animates from the current value to the given one. */
    public void setValueAnimated(float value) {
        setValueAnimated(this.value, value, 1000L);
    }

    /** Animates the value from one number to another over the given time. */
    public void setValueAnimated(float from, float to, long durationMs) {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(from, to);
        animator.setDuration(durationMs);
        animator.addUpdateListener(a -> setValue((Float) a.getAnimatedValue()));
        animator.start();
    }

    private boolean spinning;
    private float spinAngle;

    /** Shows an endless turning arc (work of unknown length) instead of the value. */
    public void spin() {
        spinning = true;
        invalidate();
    }

    /** Back to showing the value. */
    public void stopSpinning() {
        spinning = false;
        invalidate();
    }

    public boolean isSpinning() {
        return spinning;
    }

    public void setBarColor(int... colors) {
        if (colors != null && colors.length > 0) {
            barPaint.setColor(colors[0]);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = barPaint.getStrokeWidth() / 2f;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, 0f, 360f, false, rimPaint);
        if (spinning) {
            canvas.drawArc(bounds, spinAngle - 90f, 90f, false, barPaint);
            spinAngle = (spinAngle + 6f) % 360f;
            postInvalidateOnAnimation();
            return;
        }
        float sweep = maxValue > 0f ? 360f * value / maxValue : 0f;
        canvas.drawArc(bounds, -90f, sweep, false, barPaint);
    }
}
