/*
 * Declares an unchecked exception type that adds nothing to RuntimeException.
 */
package gr.dorvovik.id.sdk.ui.flow.security;

public class SecurityActivityInitFragmentsAndTabLayout5Exception extends RuntimeException {
}
