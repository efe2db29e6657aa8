// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by jitpack): a small
// line chart for the player's diagnostics overlay. Only the members the app calls.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.ObjectPool;

/** A job that scrolls a chart's view port to (x, y); pooled like the library's. */
public class MoveViewJob implements Runnable {
    private static ObjectPool<MoveViewJob> pool = ObjectPool.create(2, new MoveViewJob(null, 0f, 0f, null, null));

    protected float xValue, yValue;
    protected View view;

    public MoveViewJob(Object viewPortHandler, float xValue, float yValue, Object transformer, View view) {
        this.xValue = xValue;
        this.yValue = yValue;
        this.view = view;
    }

    @Override
    public void run() {
        if (view instanceof com.github.mikephil.charting.charts.LineChart) {
            ((com.github.mikephil.charting.charts.LineChart) view).moveViewToX(xValue);
        }
        pool.recycle(this);
    }
}
