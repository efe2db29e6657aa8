/*
 * Declares an empty unchecked exception, which the fragment's view-cache cleanup catches and
 * ignores.
 */
package dt.ote.poc.presentation.settings.trackers;

public class BaseTrackerDetailsFragment$IOException extends RuntimeException {
}
