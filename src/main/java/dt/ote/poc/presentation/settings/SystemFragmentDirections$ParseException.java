/*
 * Empty unchecked exception type; it adds no fields, constructors or behaviour of its own.
 */
package dt.ote.poc.presentation.settings;

public class SystemFragmentDirections$ParseException extends RuntimeException {
}
