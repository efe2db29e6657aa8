/*
 * Declares an unchecked exception type with no members of its own.
 */
package gr.dorvovik.id.sdk.core.permission;

public class PermissionHandler$ArrayOutOfBoundsException extends RuntimeException {}
