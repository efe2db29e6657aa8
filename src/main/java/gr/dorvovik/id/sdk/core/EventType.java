package gr.dorvovik.id.sdk.core;

/** What changed, as the SDK's event bus (events.EventBus) tells its listeners. */
public enum EventType {
    USER_UPDATE,
    AVATAR_UPDATE,
    ADDRESS_CREATED,
    ADDRESS_UPDATE,
    ADDRESS_DELETE
}
