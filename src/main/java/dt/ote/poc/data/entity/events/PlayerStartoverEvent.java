/*
 * Fieldless event routed to BasePlayerFragment.onStartoverEvent on the main thread.
 */
package dt.ote.poc.data.entity.events;

public final class PlayerStartoverEvent {
}
