/*
 * Empty RuntimeException subclass with only the default no-argument constructor available.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class AvatarAdapter$NullPointerException extends RuntimeException {
}
