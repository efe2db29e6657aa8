/*
 * Builder over EventBatch2; addEvent runs d() and clears t once when t is set, then builds the
 * given EventBatchBuilder3 and appends the result to s.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.t_2;

public final class EventBatchBuilder2
        extends t_2<EventBatch2, EventBatchBuilder2> {
    public final Event getEvent() {
        return s.getFirstEvent();
    }

    public final EventBatchBuilder2 addEvent(EventBatchBuilder3 builder) {
        if (t) {
            d();
            t = false;
        }

        EventBatch2.addEvent(s, builder.build());
        return this;
    }

    public EventBatchBuilder2() {
        super(EventBatch2.getDefaultInstance());
    }
}
