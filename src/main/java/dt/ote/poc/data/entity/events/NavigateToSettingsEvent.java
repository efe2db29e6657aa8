/*
 * Fieldless event that MainActivity's onNavigateToSettings handler receives on the main thread.
 */
package dt.ote.poc.data.entity.events;

public final class NavigateToSettingsEvent {
}
