/*
 * Unchecked exception type, empty and using the default constructor.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class ViewCreatedParseException extends RuntimeException {
}
