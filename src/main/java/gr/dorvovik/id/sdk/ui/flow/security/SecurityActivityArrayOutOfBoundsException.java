/*
 * Unchecked exception type that SecurityActivity.onBackPressed catches and ignores.
 */
package gr.dorvovik.id.sdk.ui.flow.security;

public class SecurityActivityArrayOutOfBoundsException extends RuntimeException {
}
