package app.measurement2;

/**
 * Where CacheTask kind 0 looks an app's record up: the measurement service whose record store it
 * reads (the service is prepared before each lookup).
 */
public class DataSource {
    public final AnalyticsService service;

    public DataSource(AnalyticsService service) {
        this.service = service;
    }
}
