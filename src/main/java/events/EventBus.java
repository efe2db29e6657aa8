package events;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import gr.dorvovik.id.sdk.core.EventType;

/**
 * The ID SDK's own event bus: listeners by event type; post tells each listener of that type
 * the changed data (user, avatar, address).
 */
public final class EventBus {
    public static final Map<EventType, Set<EventListener>> listeners = new HashMap<>();

    private EventBus() {
    }

    public static synchronized void register(EventType event, EventListener listener) {
        Set<EventListener> set = listeners.get(event);
        if (set == null) {
            set = new HashSet<>();
            listeners.put(event, set);
        }
        set.add(listener);
    }

    /** Removes the listener from every type. */
    public static synchronized void unregister(EventListener listener) {
        for (Set<EventListener> set : listeners.values()) {
            set.remove(listener);
        }
    }

    public static void post(EventType event, Object data) {
        Set<EventListener> set;
        synchronized (EventBus.class) {
            Set<EventListener> current = listeners.get(event);
            if (current == null) {
                return;
            }
            set = new HashSet<>(current);
        }
        for (EventListener listener : set) {
            listener.onUpdate(data, event);
        }
    }
}
