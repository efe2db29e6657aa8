/*
 * Empty unchecked exception; construct it only with the implicit no-argument constructor.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class AvatarView$ParseException extends RuntimeException {
}
