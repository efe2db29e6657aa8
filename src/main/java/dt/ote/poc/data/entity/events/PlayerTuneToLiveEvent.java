/*
 * Fieldless event routed to BasePlayerFragment.onTuneToLiveEvent on the main thread.
 */
package dt.ote.poc.data.entity.events;

public final class PlayerTuneToLiveEvent {
}
