package events;

import gr.dorvovik.id.sdk.core.EventType;

/** A listener of the SDK's event bus: told each change of the types it registered for. */
public interface EventListener {
    void onUpdate(Object data, EventType event);
}
