package listener;

import gr.dorvovik.id.sdk.core.EventType;

/** Told of a change of SDK data (the changed object and what happened to it). */
public interface DataChangeListener {
    void onDataChanged(Object data, EventType event);
}
