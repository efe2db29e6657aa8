package app.network.url;

/**
 * Posted on the default EventBus when the ID service answers a call as unauthorized (HTTP 401),
 * before the call's callback gets the error.
 */
public final class UnauthorizedEvent {
}
