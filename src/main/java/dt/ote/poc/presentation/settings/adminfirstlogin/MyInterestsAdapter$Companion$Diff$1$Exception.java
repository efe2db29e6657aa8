/*
 * Empty unchecked exception type that declares no members of its own.
 */
package dt.ote.poc.presentation.settings.adminfirstlogin;

public class MyInterestsAdapter$Companion$Diff$1$Exception extends RuntimeException {

}
