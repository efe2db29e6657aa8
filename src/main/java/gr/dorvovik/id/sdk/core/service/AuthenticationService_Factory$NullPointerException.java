/*
 * Declares an empty unchecked exception type extending RuntimeException without additions.
 */
package gr.dorvovik.id.sdk.core.service;

public class AuthenticationService_Factory$NullPointerException extends RuntimeException {}
