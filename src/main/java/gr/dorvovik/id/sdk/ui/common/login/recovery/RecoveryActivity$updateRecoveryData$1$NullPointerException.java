/*
 * Declares an empty unchecked exception type extending RuntimeException without additions.
 */
package gr.dorvovik.id.sdk.ui.common.login.recovery;

public class RecoveryActivity$updateRecoveryData$1$NullPointerException extends RuntimeException {}
