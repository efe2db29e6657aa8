// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by jitpack): a small
// line chart for the player's diagnostics overlay. Only the members the app calls.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.ObjectPool;

/** A job that zooms a chart; pooled like the library's. This stand-in charts do not zoom. */
public class ZoomJob implements Runnable {
    private static ObjectPool<ZoomJob> pool = ObjectPool.create(2, new ZoomJob(null, 0f, 0f, 0f, 0f, null, null, null));

    protected float scaleX, scaleY, xValue, yValue;
    protected View view;

    public ZoomJob(Object viewPortHandler, float scaleX, float scaleY, float xValue, float yValue, Object transformer, Object axis, View view) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.xValue = xValue;
        this.yValue = yValue;
        this.view = view;
    }

    @Override
    public void run() {
        pool.recycle(this);
    }
}
