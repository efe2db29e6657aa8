/*
 * Empty unchecked exception; it has only the default constructor, so it carries no message.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class AvatarRibbonAdapter$ArrayOutOfBoundsException extends RuntimeException {
}
