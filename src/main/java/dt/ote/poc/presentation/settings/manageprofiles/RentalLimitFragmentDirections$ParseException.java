/*
 * A RuntimeException subclass with no fields, message or methods added.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

public class RentalLimitFragmentDirections$ParseException extends RuntimeException {}
