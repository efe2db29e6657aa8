/*
 * Declares an unchecked exception type that adds nothing to RuntimeException.
 */
package gr.dorvovik.id.sdk.ui.flow.security;

public class SecurityMsisdnFragmentRemoveMsisdn1ParseException extends RuntimeException {
}
