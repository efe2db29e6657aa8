/*
 * Declares an unchecked exception type that adds nothing to RuntimeException.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

public class RecoverOptionFragmentMembersInjectorArrayOutOfBoundsException extends RuntimeException {
}
