/*
 * Declares an unchecked exception type with no members of its own.
 */
package gr.dorvovik.id.sdk.ui.common.login.recovery;

public class RecoveryFragment$Exception extends RuntimeException {}
