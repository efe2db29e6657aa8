/*
 * RuntimeException subclass with an empty body and only the default constructor.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class AvatarRibbonsAdapter$ParseException extends RuntimeException {
}
