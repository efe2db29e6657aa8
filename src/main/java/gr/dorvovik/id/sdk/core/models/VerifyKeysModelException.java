/*
 * Unchecked exception caught by VerifyKeysModel's setters; it carries no message or fields.
 */
package gr.dorvovik.id.sdk.core.models;

public class VerifyKeysModelException extends RuntimeException {}
