/*
 * An unchecked exception type with no members of its own.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class RentalLimitDialog$handleAdapter$1$ArrayOutOfBoundsException extends RuntimeException {}
