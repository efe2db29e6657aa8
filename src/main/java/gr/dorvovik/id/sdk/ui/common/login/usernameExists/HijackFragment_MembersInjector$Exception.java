/*
 * Plain RuntimeException subclass with no members, carrying no message or cause.
 */
package gr.dorvovik.id.sdk.ui.common.login.usernameExists;

public class HijackFragment_MembersInjector$Exception extends RuntimeException {
}
