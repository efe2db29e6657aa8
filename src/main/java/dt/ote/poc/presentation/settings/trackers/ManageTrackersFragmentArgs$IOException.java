/*
 * Declares an unchecked exception type that adds nothing to RuntimeException.
 */
package dt.ote.poc.presentation.settings.trackers;

public class ManageTrackersFragmentArgs$IOException extends RuntimeException {
}
