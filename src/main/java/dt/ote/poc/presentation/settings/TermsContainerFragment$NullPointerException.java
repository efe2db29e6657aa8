/*
 * Empty unchecked exception that TermsContainerFragment catches around view teardown calls.
 */
package dt.ote.poc.presentation.settings;

public class TermsContainerFragment$NullPointerException extends RuntimeException {

}
