package chartview;

import chart.LineChartData;

/** A line chart as its fill limit is worked out from: the visible y range and the chart's data. */
public interface LineChartProvider {
    float getYChartMax();

    float getYChartMin();

    LineChartData getLineData();
}
