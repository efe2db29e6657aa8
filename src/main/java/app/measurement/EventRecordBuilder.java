/*
 * Builder for EventRecord, seeded with EventRecord's shared default instance.
 */
package app.measurement;

public final class EventRecordBuilder extends com.google.android.gms.internal.measurement.t_2<EventRecord, EventRecordBuilder> {
    public EventRecordBuilder() {
        super(EventRecord.getDefaultInstance());
    }
}
