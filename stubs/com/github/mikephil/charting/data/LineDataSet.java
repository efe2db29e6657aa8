// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by jitpack): a small
// line chart for the player's diagnostics overlay. Only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private String label;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int color = 0xFF8CEAFF;
    private int fillColor = 0xFF8CEAFF;
    private int fillAlpha = 85;
    private float lineWidth = 1f;
    private boolean drawFilled, drawCircles = true, drawValues = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    public List<Entry> getEntries() { return entries; }

    public int getEntryCount() { return entries.size(); }

    public void setLabel(String label) { this.label = label; }

    public String getLabel() { return label; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }

    public void setColor(int color) { this.color = color; }

    public int getColor() { return color; }

    public void setFillColor(int color) { fillColor = color; }

    public void setFillAlpha(int alpha) { fillAlpha = alpha; }

    /** Like the library, a width under 0.2 is raised to 0.2 and over 10 lowered to 10. */
    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(10f, width)); }

    public float getLineWidth() { return lineWidth; }

    public void setDrawFilled(boolean enabled) { drawFilled = enabled; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }
}
