/*
 * Feeds live network statistics from an ExoPlayer bandwidth meter into four MPAndroidChart line
 * charts in a player overlay. attach() first calls release(), then looks up and styles the charts,
 * registers this object as the meter's listener on its own handler, stores the player and posts a
 * ChartRefreshRunnable 16 ms later. onBandwidthSample() adds up transferred bytes and keeps the
 * latest bitrate estimate in fields the runnable can read. addEntry() appends one point to a
 * chart's first data set. release() unregisters, drops pending handler work and all references,
 * zeroes the counters and replaces the chart library's static job pools.
 */
package app.playback;

import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ObjectPool;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.jobs.ZoomJob;

import gr.dorvovik.cosmotetv.android.R;

import java.lang.reflect.Field;

public final class BandwidthChartController implements BandwidthMeter.EventListener {
    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates the controller. The meter delivers samples through it, and release() clears
     * everything queued on it.
     */
    public final Handler handler;
    public LineChart networkSpeedChart;
    public LineChart bufferSizeChart;
    public LineChart networkActivityChart;
    public LineChart liveDistanceChart;
    /**
     * Running total of bytes over all samples since the last release(), which resets it to 0.
     */
    public long bytesTransferred;

    public long bitrateEstimate;
    public SimpleExoPlayer player;
    public final BandwidthMeter bandwidthMeter;

    public BandwidthChartController(BandwidthMeter bandwidthMeter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bandwidthMeter, "bandwidthMeter");
        this.bandwidthMeter = bandwidthMeter;
        this.handler = new Handler();
    }

    @Override
    public void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        // Adds rather than assigns: samples of 1000 and then 2500 bytes leave 3500.
        // bitrateEstimate keeps only the newest value.
        this.bytesTransferred += bytesTransferred;
        this.bitrateEstimate = bitrateEstimate;
        // The message is built only when at least one Timber tree is planted, so builds without
        // logging skip the string work.
        if (timber.log.Timber.treeCount() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("onBandwidthSample() called with: elapsedMs = ");
            stringBuilder.append(elapsedMs);
            stringBuilder.append(", bytesTransferred = ");
            stringBuilder.append(bytesTransferred);
            stringBuilder.append(", bitrateEstimate = ");
            stringBuilder.append(bitrateEstimate);
            stringBuilder.append(", bufferSize: ");
            SimpleExoPlayer player = this.player;
            // Appends null when no player is stored, so a sample is still logged before attach()
            // sets one or after release() clears it.
            stringBuilder.append(player != null ? Long.valueOf(player.getTotalBufferedDuration()) : null);
            timber.log.Timber.d(stringBuilder.toString());
        }
    }

    public final void release() {
        // Unregistering first stops new samples from refilling the counters zeroed below. The null
        // token makes removeCallbacksAndMessages drop every pending runnable and message,
        // including the posted chart refresh.
        this.bandwidthMeter.removeEventListener(this);
        this.handler.removeCallbacksAndMessages(null);
        this.networkSpeedChart = null;
        this.bufferSizeChart = null;
        this.networkActivityChart = null;
        this.liveDistanceChart = null;
        this.bytesTransferred = 0;
        this.bitrateEstimate = 0;
        this.player = null;
        // A reflection failure is caught and logged here, so release(), and therefore attach(),
        // still completes; the pools then stay as they were.
        try {
            this.fixChartMemoryLeak();
        } catch (Exception e) {
            if (timber.log.Timber.treeCount() > 0) {
                timber.log.Timber.e(e, "Error fixing chart memory leak");
            }
        }
    }

    // Replaces the static job pools so they no longer hold references to old charts.
    public final void fixChartMemoryLeak() throws IllegalAccessException, NoSuchFieldException {
        // getDeclaredField reaches the class's own static field named pool and throws
        // NoSuchFieldException if the charting library has none; setAccessible lets it be written
        // even if it is private.
        Field field = MoveViewJob.class.getDeclaredField("pool");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(field, "moveViewJobPoll");
        field.setAccessible(true);
        // The null target writes the static field. The new pool has capacity 2 and is seeded with
        // a job whose object arguments are all null, so the pool no longer points at any chart.
        field.set(null, ObjectPool.create(2, new MoveViewJob(null, 0.0f, 0.0f, null, null)));
        Field field2 = ZoomJob.class.getDeclaredField("pool");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(field2, "zoomViewJobPoll");
        field2.setAccessible(true);
        field2.set(null, ObjectPool.create(2, new ZoomJob(null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null)));
    }

    public final void attach(SimpleExoPlayer player, ViewGroup rootView) {
        // Calling release() first makes attach() repeatable: the listener is never registered
        // twice, and charts from an earlier root view are dropped.
        this.release();
        // A null rootView leaves all four charts null. configureChart and addEntry ignore null
        // charts, so the controller then only collects samples.
        LineChart lineChart = rootView != null ? (LineChart) rootView.findViewById(R.id.lcNetworkSpeed) : null;
        this.networkSpeedChart = lineChart;
        configureChart(lineChart);
        LineChart lineChart2 = rootView != null ? (LineChart) rootView.findViewById(R.id.lcBufferSize) : null;
        this.bufferSizeChart = lineChart2;
        configureChart(lineChart2);
        LineChart lineChart3 = rootView != null ? (LineChart) rootView.findViewById(R.id.lcNetworkActivity) : null;
        this.networkActivityChart = lineChart3;
        configureChart(lineChart3);
        LineChart lineChart4 = rootView != null ? (LineChart) rootView.findViewById(R.id.lcLiveDistance) : null;
        this.liveDistanceChart = lineChart4;
        configureChart(lineChart4);
        this.bandwidthMeter.addEventListener(this.handler, this);
        this.player = player;
        // The runnable receives this controller and runs on the handler about 16 ms later;
        // release() removes it if it has not run yet.
        this.handler.postDelayed(new ChartRefreshRunnable(this), 16L);
    }

    public final void configureChart(LineChart chart) {
        // Charts that already hold LineData are skipped, so re-attaching keeps their entries. The
        // empty LineData set at the end is what marks a chart as configured.
        if (chart != null && chart.getData() == null) {
            Description description = chart.getDescription();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(description, "description");
            description.setEnabled(false);
            Legend legend = chart.getLegend();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(legend, "legend");
            // -1 is the ARGB int for opaque white; the background colour 0 set below is fully
            // transparent.
            legend.setTextColor(-1);
            chart.setTouchEnabled(false);
            chart.setDragEnabled(false);
            chart.setScaleEnabled(false);
            chart.setDrawGridBackground(false);
            chart.setPinchZoom(false);
            chart.setBackgroundColor(0);
            chart.getXAxis().setDrawLabels(false);
            chart.getXAxis().setDrawGridLines(false);
            chart.getXAxis().setAvoidFirstLastClipping(true);
            XAxis xAxis = chart.getXAxis();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(xAxis, "xAxis");
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            XAxis xAxis2 = chart.getXAxis();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(xAxis2, "xAxis");
            xAxis2.setEnabled(true);
            chart.getAxisRight().setDrawLabels(false);
            chart.getAxisRight().setDrawGridLines(false);
            YAxis axisRight = chart.getAxisRight();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(axisRight, "axisRight");
            axisRight.setEnabled(true);
            YAxis axisLeft = chart.getAxisLeft();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(axisLeft, "axisLeft");
            axisLeft.setEnabled(false);
            LineData data = new LineData();
            chart.setData(data);
        }
    }

    /**
     * Does nothing unless the chart is non-null and configureChart has given it LineData.
     */
    public final void addEntry(LineChart chart, float yValue, int streamId, String title) {
        YAxis.AxisDependency dependency = YAxis.AxisDependency.LEFT;
        if (chart != null) {
            LineData data = chart.getData();
            if (data != null) {
                // Only data set 0 is used. It is created when a chart gets its first entry, with
                // streamId as both line and fill colour.
                LineDataSet set = data.getDataSetByIndex(0);
                if (set == null) {
                    LineDataSet newSet = new LineDataSet(null, "Dynamic Data");
                    newSet.setAxisDependency(dependency);
                    newSet.setColor(streamId);
                    newSet.setDrawFilled(true);
                    newSet.setDrawCircles(false);
                    newSet.setLineWidth(0.0f);
                    // An alpha of 65 out of 255 gives a fill about a quarter opaque under a
                    // zero-width line.
                    newSet.setFillAlpha(65);
                    newSet.setFillColor(streamId);
                    newSet.setDrawValues(false);
                    data.addDataSet(newSet);
                    set = newSet;
                }
                set.setLabel(title);
                // The new x is the set's current size, so x runs 0, 1, 2 and so on: with five
                // entries, the next point lands at x = 5. The label is reset to title on every
                // call.
                data.addEntry(new Entry(set.getEntryCount(), yValue), 0);
                data.notifyDataChanged();
                chart.notifyDataSetChanged();
                // At most 360 x units are shown at once. The view is then moved to x equal to the
                // data's total entry count.
                chart.setVisibleXRangeMaximum(360.0f);
                // Before layout the viewport has zero size: the chart queues the move until then.
                chart.moveViewToX(data.getEntryCount());
            }
        }
    }

}
