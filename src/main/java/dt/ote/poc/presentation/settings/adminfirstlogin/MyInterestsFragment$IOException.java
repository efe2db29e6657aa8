/*
 * Empty unchecked exception that MyInterestsFragment catches around its setup and lifecycle work.
 */
package dt.ote.poc.presentation.settings.adminfirstlogin;

public class MyInterestsFragment$IOException extends RuntimeException {

}
