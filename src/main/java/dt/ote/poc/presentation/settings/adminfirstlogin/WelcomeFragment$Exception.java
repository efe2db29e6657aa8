/*
 * Empty unchecked exception type that WelcomeFragment catches and ignores in several methods.
 */
package dt.ote.poc.presentation.settings.adminfirstlogin;

public class WelcomeFragment$Exception extends RuntimeException {
}
