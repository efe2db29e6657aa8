/*
 * Unchecked exception with no members beyond those inherited from RuntimeException.
 */
package gr.dorvovik.id.sdk.ui.common.login.usernameExists;

public class HijackPresenter$Exception extends RuntimeException {
}
