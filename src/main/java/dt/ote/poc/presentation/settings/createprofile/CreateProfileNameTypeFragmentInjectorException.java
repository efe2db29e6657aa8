/*
 * Plain unchecked exception type declared with an empty body.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class CreateProfileNameTypeFragmentInjectorException extends RuntimeException {
}
