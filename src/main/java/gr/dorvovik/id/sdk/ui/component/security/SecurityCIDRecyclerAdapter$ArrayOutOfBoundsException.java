/*
 * Empty RuntimeException subclass, unrelated to the standard array index exceptions.
 */
package gr.dorvovik.id.sdk.ui.component.security;

public class SecurityCIDRecyclerAdapter$ArrayOutOfBoundsException extends RuntimeException {
}
