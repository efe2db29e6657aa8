/*
 * An empty unchecked exception, built solely through the implicit no-argument constructor.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class RentalLimitFragmentArgs$ArrayOutOfBoundsException extends RuntimeException {}
