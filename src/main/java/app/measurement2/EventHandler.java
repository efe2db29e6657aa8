package app.measurement2;

/** The service side of measurement calls; DispatchRunnable kinds 9-13 run them on its host. */
public final class EventHandler {
    public final MeasurementHost host;

    public EventHandler(MeasurementHost host) {
        this.host = host;
    }
}
