package chart;

/** One line series of a chart, with the y range of its values. */
public class LineSeries {
    public float yMin;
    public float yMax;

    public LineSeries(float yMin, float yMax) {
        this.yMin = yMin;
        this.yMax = yMax;
    }
}
