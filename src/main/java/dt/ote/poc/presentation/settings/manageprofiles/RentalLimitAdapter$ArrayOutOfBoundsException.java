/*
 * An empty RuntimeException subclass with no custom constructor or fields.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class RentalLimitAdapter$ArrayOutOfBoundsException extends RuntimeException {}
