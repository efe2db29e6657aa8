/*
 * Unchecked exception that adds nothing to RuntimeException, using the default constructor.
 */
package gr.dorvovik.id.sdk.ui.common.validation.email;

public class EmailValidationFragment_MembersInjector$Exception extends RuntimeException {
}
