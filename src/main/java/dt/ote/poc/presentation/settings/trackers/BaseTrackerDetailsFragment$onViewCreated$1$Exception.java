/*
 * Declares an unchecked exception with no members beyond those it inherits from RuntimeException.
 */
package dt.ote.poc.presentation.settings.trackers;

public class BaseTrackerDetailsFragment$onViewCreated$1$Exception extends RuntimeException {
}
