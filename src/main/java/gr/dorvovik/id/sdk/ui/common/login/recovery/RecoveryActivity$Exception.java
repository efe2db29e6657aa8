/*
 * Unchecked exception type that RecoveryActivity's try blocks catch and then silently discard.
 */
package gr.dorvovik.id.sdk.ui.common.login.recovery;

public class RecoveryActivity$Exception extends RuntimeException {}
