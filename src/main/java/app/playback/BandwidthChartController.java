package app.playback;

import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.jobs.ZoomJob;

import gr.dorvovik.cosmotetv.android.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Create on a thread with a Looper: the no-argument Handler binds to the current thread's Looper
 * and throws without one.
 */
public final class BandwidthChartController implements u7.d_2 {
    public final Handler handler;
    public LineChart networkSpeedChart;
    public LineChart bufferSizeChart;
    public LineChart networkActivityChart;
    public LineChart liveDistanceChart;
    public long bytesTransferred;

    public long bitrateEstimate;
    public r5.a1_2 player;
    public final u7.e_2 bandwidthMeter;

    public BandwidthChartController(u7.e_2 bandwidthMeter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bandwidthMeter, "bandwidthMeter");
        this.bandwidthMeter = bandwidthMeter;
        this.handler = new Handler();
    }

    @Override
    public void G(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        // Bytes add up across samples until release, while only the latest bitrate estimate is
        // kept.
        this.bytesTransferred += bytesTransferred;
        this.bitrateEstimate = bitrateEstimate;
        if (timber.log.Timber.treeCount() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("onBandwidthSample() called with: elapsedMs = ");
            stringBuilder.append(elapsedMs);
            stringBuilder.append(", bytesTransferred = ");
            stringBuilder.append(bytesTransferred);
            stringBuilder.append(", bitrateEstimate = ");
            stringBuilder.append(bitrateEstimate);
            stringBuilder.append(", bufferSize: ");
            // The player is null before attach and after release, so the logged buffer size can be
            // null.
            r5.a1_2 player = this.player;
            stringBuilder.append(player != null ? Long.valueOf(player.n()) : null);
            timber.log.Timber.d(stringBuilder.toString());
        }
    }

    public final void release() {
        this.bandwidthMeter.a(this);
        // A null token drops every pending post, including the delayed refresh queued by attach.
        this.handler.removeCallbacksAndMessages(null);
        this.networkSpeedChart = null;
        this.bufferSizeChart = null;
        this.networkActivityChart = null;
        this.liveDistanceChart = null;
        this.bytesTransferred = 0;
        this.bitrateEstimate = 0;
        this.player = null;
        // A reflection failure is only logged, so release still finishes and leaves every field
        // reset.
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
        // Throws NoSuchFieldException if the chart library has no static field named pool; release
        // catches it.
        Field field = MoveViewJob.class.getDeclaredField("pool");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(field, "moveViewJobPoll");
        field.setAccessible(true);
        // The null target works only because pool is static.
        field.set(null, w4.d_2.a(2, new MoveViewJob(null, 0.0f, 0.0f, null, null)));
        Field field2 = ZoomJob.class.getDeclaredField("pool");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(field2, "zoomViewJobPoll");
        field2.setAccessible(true);
        field2.set(null, w4.d_2.a(2, new ZoomJob(null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null)));
    }

    public final void attach(r5.a1_2 player, ViewGroup rootView) {
        // Releasing first drops any earlier listener registration and zeroes the counters before a
        // new attach.
        this.release();
        // A null rootView leaves every chart null; configureChart and addEntry both ignore a null
        // chart.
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
        this.bandwidthMeter.d(this.handler, this);
        this.player = player;
        // 16 ms is about one frame at 60 Hz (1000 / 60 ≈ 16.7).
        this.handler.postDelayed(new androidx.appcompat.widget.y0_2(this), 16L);
    }

    public final void configureChart(LineChart chart) {
        // A chart that already has data is left alone, so repeated calls keep existing series.
        if (chart != null && chart.getData() == null) {
            n4.b_2 description = chart.getDescription();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(description, "description");
            description.a = false;
            n4.b_2 legend = chart.getLegend();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(legend, "legend");
            legend.e = -1;
            chart.setTouchEnabled(false);
            chart.setDragEnabled(false);
            chart.setScaleEnabled(false);
            chart.setDrawGridBackground(false);
            chart.setPinchZoom(false);
            // Zero is a fully transparent ARGB colour.
            chart.setBackgroundColor(0);
            chart.getXAxis().r = false;
            chart.getXAxis().p = false;
            chart.getXAxis().y = true;
            n4.g_2 xAxis = chart.getXAxis();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(xAxis, "xAxis");
            xAxis.z = 2;
            n4.b_2 xAxis2 = chart.getXAxis();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(xAxis2, "xAxis");
            xAxis2.a = true;
            chart.getAxisRight().r = false;
            chart.getAxisRight().p = false;
            n4.b_2 axisRight = chart.getAxisRight();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(axisRight, "axisRight");
            axisRight.a = true;
            n4.b_2 axisLeft = chart.getAxisLeft();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(axisLeft, "axisLeft");
            axisLeft.a = false;
            o4.f_2 data = new o4.f_2();
            // Data is attached last, after the chart and axis settings have been applied.
            chart.setData(data);
        }
    }

    public final void addEntry(LineChart chart, float yValue, int streamId, String title) {
        n4.h_2.a_2 dependency = n4.h_2.a_2.LEFT;
        // Nothing happens when the chart or its data is null.
        if (chart != null) {
            o4.c_2 data = (o4.f_2) chart.getData();
            if (data != null) {
                o4.g_2 set = (o4.g_2) data.c(0);
                // Index 0 holds the single series; it is created on the first entry.
                if (set == null) {
                    set = new o4.g_2(null, "Dynamic Data");
                    set.d = dependency;
                    if (set.a_4 == null) {
                        set.a_4 = new ArrayList<>();
                    }
                    set.a_4.clear();
                    set.a_4.add(Integer.valueOf(streamId));
                    set.A = true;
                    set.I = false;
                    set.z = w4.f_2.d(0.0f);
                    set.y = 65;
                    set.x = streamId;
                    set.j = false;
                    data.b(set);
                    data.i.add(set);
                }
                set.c = title;
                o4.e_2 entry = new o4.e_2(set.d(), yValue);
                if (data.i.size() > 0) {
                    o4.d_2 firstSet = (o4.d_2) data.i.get(0);
                    Objects.requireNonNull(firstSet);
                    List entries = firstSet.o;
                    if (entries == null) {
                        entries = new ArrayList();
                    }
                    firstSet.a(entry);
                    if (entries.add(entry)) {
                        n4.h_2.a_2 axisDependency = firstSet.d;
                        if (data.a < entry.r) {
                            data.a = entry.r;
                        }
                        if (data.b > entry.r) {
                            data.b = entry.r;
                        }
                        if (data.c < entry.t) {
                            data.c = entry.t;
                        }
                        if (data.d > entry.t) {
                            data.d = entry.t;
                        }
                        if (axisDependency == dependency) {
                            if (data.e < entry.r) {
                                data.e = entry.r;
                            }
                            if (data.f > entry.r) {
                                data.f = entry.r;
                            }
                        } else {
                            if (data.g < entry.r) {
                                data.g = entry.r;
                            }
                            if (data.h > entry.r) {
                                data.h = entry.r;
                            }
                        }
                    }
                } else {
                    Log.e("addEntry", "Cannot add Entry because dataSetIndex too high or too low.");
                }
                data.a();
                chart.g();
                // At most 360 x units are visible at once, so older entries scroll out of view.
                chart.setVisibleXRangeMaximum(360.0f);
                float xValue = data.d();
                MoveViewJob instance = MoveViewJob.getInstance(chart.K, xValue, 0.0f, chart.v0, chart);
                // Before layout the viewport has zero size, so the move job is queued on the chart
                // instead of posted.
                boolean hasDimensions = chart.K.d > 0.0f && chart.K.c > 0.0f;
                if (hasDimensions) {
                    chart.post(instance);
                } else {
                    chart.V.add(instance);
                }
            }
        }
    }

}
