/*
 * An unchecked exception with no state; it cannot carry a message when built.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ParentalRatingFragmentDirections$NullPointerException extends RuntimeException {}
