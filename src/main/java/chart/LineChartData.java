package chart;

/** The data of a line chart, with the y range over all its series. */
public class LineChartData {
    public float yMin;
    public float yMax;

    public LineChartData(float yMin, float yMax) {
        this.yMin = yMin;
        this.yMax = yMax;
    }
}
