/*
 * A RuntimeException subclass that adds no fields, constructors or methods.
 */
package dt.ote.poc.presentation.settings.adminfirstlogin;

public class FirstTimeLoginFragmentDirections$NavigationException extends RuntimeException {
}
