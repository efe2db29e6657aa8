/*
 * Unchecked exception type that declares no fields, constructors or methods.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class AvatarPresenter$ParseException extends RuntimeException {
}
