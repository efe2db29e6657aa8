/*
 * Unchecked exception with no members beyond those inherited from RuntimeException.
 */
package dt.ote.poc.presentation.settings.createprofile;

public class AvatarAdapter$Companion$Diff$1$ParseException extends RuntimeException {
}
