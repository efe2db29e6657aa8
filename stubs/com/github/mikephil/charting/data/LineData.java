// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by jitpack): a small
// line chart for the player's diagnostics overlay. Only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The chart's data sets, with the x and y ranges over all their entries. */
public class LineData {
    private final List<LineDataSet> dataSets = new ArrayList<>();
    private float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE, xMax = -Float.MAX_VALUE;

    public List<LineDataSet> getDataSets() { return dataSets; }

    public LineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void addDataSet(LineDataSet set) {
        if (set == null) return;
        dataSets.add(set);
        for (Entry e : set.getEntries()) include(e);
    }

    /** Adds the entry to the data set at that index; an index out of range adds nothing. */
    public void addEntry(Entry entry, int dataSetIndex) {
        LineDataSet set = getDataSetByIndex(dataSetIndex);
        if (set == null || entry == null) return;
        set.getEntries().add(entry);
        include(entry);
    }

    public void notifyDataChanged() {
        yMin = Float.MAX_VALUE; yMax = -Float.MAX_VALUE; xMax = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) for (Entry e : set.getEntries()) include(e);
    }

    /** The entry count of the data set with the most entries. */
    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets) count = Math.max(count, set.getEntryCount());
        return count;
    }

    public float getYMin() { return yMin == Float.MAX_VALUE ? 0f : yMin; }

    public float getYMax() { return yMax == -Float.MAX_VALUE ? 0f : yMax; }

    public float getXMax() { return xMax == -Float.MAX_VALUE ? 0f : xMax; }

    private void include(Entry e) {
        yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY()); xMax = Math.max(xMax, e.getX());
    }
}
