/*
 * Declares an unchecked exception type with no members of its own.
 */
package gr.dorvovik.id.sdk.ui.flow.security;

public class SecurityCIDFragmentInitDataGetYolosCallback1ParseException extends RuntimeException {
}
