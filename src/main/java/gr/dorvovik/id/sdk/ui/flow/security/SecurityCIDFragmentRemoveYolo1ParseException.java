/*
 * Declares an unchecked exception type; it carries no message or fields.
 */
package gr.dorvovik.id.sdk.ui.flow.security;

public class SecurityCIDFragmentRemoveYolo1ParseException extends RuntimeException {
}
