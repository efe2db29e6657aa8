/*
 * A runtime exception type that adds no fields, messages or methods.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ParentalRatingFragmentArgs$Exception extends RuntimeException {}
