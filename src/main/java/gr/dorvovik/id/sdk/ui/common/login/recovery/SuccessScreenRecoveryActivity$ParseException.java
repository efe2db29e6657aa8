/*
 * Unchecked exception with no members of its own; onBackPressed catches and ignores it.
 */
package gr.dorvovik.id.sdk.ui.common.login.recovery;

public class SuccessScreenRecoveryActivity$ParseException extends RuntimeException {
}
