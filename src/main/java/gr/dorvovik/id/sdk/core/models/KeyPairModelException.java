/*
 * Unchecked exception caught by KeyPairModel's setters; it adds no message or fields.
 */
package gr.dorvovik.id.sdk.core.models;

public class KeyPairModelException extends RuntimeException {}
