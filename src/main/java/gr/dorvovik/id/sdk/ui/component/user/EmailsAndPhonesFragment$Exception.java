/*
 * Unchecked exception declaring nothing beyond what RuntimeException already provides.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class EmailsAndPhonesFragment$Exception extends RuntimeException {
}
