/*
 * A memberless RuntimeException subclass, distinguishable from others only by its type.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class ParentalRatingFragment_MembersInjector$ArrayOutOfBoundsException extends RuntimeException {}
