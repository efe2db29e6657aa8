/*
 * Task run through DelayedTaskScheduler whose runTask() calls h() on the held service and, if w()
 * then returns true, logs an inactivity message and calls o().
 */
package app.measurement2;

/**
 * Disconnects from the measurement service once it has been inactive.
 */
public final class InactivityDisconnectTask extends DelayedTaskScheduler {
    public final com.google.android.gms.measurement.internal.m_2 service;

    public InactivityDisconnectTask(com.google.android.gms.measurement.internal.m_2 service, TaskHost host) {
        super(host);
        this.service = service;
    }

    @Override
    public final void runTask() {
        com.google.android.gms.measurement.internal.m_2 service = this.service;
        service.h();
        // The log and o() run only when w() returns true; otherwise h() is the only call made.
        if (service.w()) {
            ((com.google.android.gms.measurement.internal.k_2) service.a_4).a().verbose.log("Inactivity, disconnecting from the service");
            service.o();
        }
    }
}
