/*
 * Message holding a repeated list of Event entries that starts on the shared empty list; addEvent
 * switches to a private mutable copy before the first add, and newBuilder derives builders from
 * the registered default instance.
 */
package app.measurement;

import java.util.List;

public final class EventBatch2
        extends AbstractMessage<EventBatch2, EventBatchBuilder2> {
    private static final EventBatch2 DEFAULT_INSTANCE = new EventBatch2();

    private ProtoList<Event> events = (ProtoList<Event>) (ProtoList) EmptyList.EMPTY_LIST;

    @Override
    public final Object dynamicMethod(int what, Object arg1, Object arg2) {
        // Same mapping as the other messages here: what 1 gives byte 1, 2 null, 3 schema info
        // naming Event for the list, 4 a new batch, 5 a new builder, 6 the default instance.
        switch (what - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                Object[] info = {"", Event.class};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", info);

            case 3:
                return new EventBatch2();

            case 4:
                return new EventBatchBuilder2();

            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    public final Event getFirstEvent() {
        // Takes index 0 with no size check, so callers must have added at least one event first.
        return events.get(0);
    }

    public static EventBatch2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List<Event> getEventsList() {
        return events;
    }

    static {
        AbstractMessage.registerDefaultInstance(EventBatch2.class, DEFAULT_INSTANCE);
    }

    public static void addEvent(EventBatch2 eventBatch, Event event) {
        // copy the shared list before the first modification
        if (!((AbstractProtoList) eventBatch.events).isMutable) {
            eventBatch.events = AbstractMessage.mutableCopy(eventBatch.events);
        }

        eventBatch.events.add(event);
    }

    public static EventBatchBuilder2 newBuilder() {
        return (EventBatchBuilder2) DEFAULT_INSTANCE.createBuilder();
    }
}
