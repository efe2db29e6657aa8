/*
 * An empty unchecked exception, constructible only through its implicit no-argument constructor.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ParentalRatingAdapter$Exception extends RuntimeException {}
