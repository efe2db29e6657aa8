/*
 * Applies one typeface to a text range, setting it both while measuring and while drawing so
 * layout widths match the drawn glyphs.
 */
package app.text.span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import ui.insets.PreconditionsKt;

public final class TypefaceSpan extends MetricAffectingSpan {

    /**
     * A null value is passed on as is, and setTypeface(null) clears the paint's typeface.
     */
    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        PreconditionsKt.checkParameterNotNull(ds, "ds");
        ds.setTypeface(this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        PreconditionsKt.checkParameterNotNull(paint, "paint");
        paint.setTypeface(this.typeface);
    }
}
