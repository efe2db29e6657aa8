// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by jitpack): a small
// line chart for the player's diagnostics overlay. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** Draws each data set of its LineData as a line over the visible x range, scaled to its y range. */
public class LineChart extends View {
    /**
     * Keeps the chart settings and paints each data set as a straight-line path in onDraw, mapping
     * the visible x window and the data's y range onto the view's full size.
     */
    private LineData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float lowestVisibleX;
    private boolean touchEnabled = true;

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineData getData() { return data; }

    public void setData(LineData data) { this.data = data; invalidate(); }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    /**
     * In this stub, the drag, scale, pinch-zoom and grid-background setters ignore their argument,
     * unlike MPAndroidChart, where they switch those features.
     */
    public void setDragEnabled(boolean enabled) { }

    public void setScaleEnabled(boolean enabled) { }

    public void setDrawGridBackground(boolean enabled) { }

    public void setPinchZoom(boolean enabled) { }

    public void notifyDataSetChanged() { invalidate(); }

    public void setVisibleXRangeMaximum(float range) { visibleXRangeMaximum = range; }

    /** Scrolls so that xValue is the right edge of the visible range. */
    public void moveViewToX(float xValue) {
        // MPAndroidChart instead puts xValue at the left edge.
        lowestVisibleX = Math.max(0f, xValue - visibleXRangeMaximum);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || getWidth() == 0 || getHeight() == 0) return;
        float range = visibleXRangeMaximum == Float.MAX_VALUE ? Math.max(1f, data.getXMax()) : visibleXRangeMaximum;
        float yMin = data.getYMin(), yMax = data.getYMax();
        float ySpan = yMax > yMin ? yMax - yMin : 1f;
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean started = false;
            for (Entry e : set.getEntries()) {
                if (e.getX() < lowestVisibleX) continue;
                float px = (e.getX() - lowestVisibleX) / range * getWidth();
                float py = getHeight() - (e.getY() - yMin) / ySpan * getHeight();
                if (started) path.lineTo(px, py); else { path.moveTo(px, py); started = true; }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(1f, set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
        }
        if (legend.isEnabled() && !data.getDataSets().isEmpty() && data.getDataSets().get(0).getLabel() != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(legend.getTextColor());
            paint.setTextSize(24f);
            canvas.drawText(data.getDataSets().get(0).getLabel(), 8f, 28f, paint);
        }
    }
}
