/*
 * Declares an empty unchecked exception type with no fields or methods.
 */
package gr.dorvovik.id.sdk.ui.common.login.recovery;

public class RecoveryFragment$updateRecoveryData$1$NullPointerException extends RuntimeException {}
