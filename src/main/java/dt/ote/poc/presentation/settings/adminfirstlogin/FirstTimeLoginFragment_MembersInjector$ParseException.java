/*
 * Empty unchecked exception type that declares no members of its own.
 */
package dt.ote.poc.presentation.settings.adminfirstlogin;

public class FirstTimeLoginFragment_MembersInjector$ParseException extends RuntimeException {

}
