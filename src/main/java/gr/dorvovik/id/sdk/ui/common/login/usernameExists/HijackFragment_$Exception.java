/*
 * Unchecked exception type that adds no fields, constructors or methods.
 */
package gr.dorvovik.id.sdk.ui.common.login.usernameExists;

public class HijackFragment_$Exception extends RuntimeException {
}
