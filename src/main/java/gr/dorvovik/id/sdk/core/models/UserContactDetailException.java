/*
 * Unchecked exception caught by UserContactDetail's setters and by its getTypeEnum method.
 */
package gr.dorvovik.id.sdk.core.models;

public class UserContactDetailException extends RuntimeException {}
