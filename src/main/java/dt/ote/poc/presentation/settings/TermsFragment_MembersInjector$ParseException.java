/*
 * Empty unchecked exception type that declares no members of its own.
 */
package dt.ote.poc.presentation.settings;

public class TermsFragment_MembersInjector$ParseException extends RuntimeException {

}
