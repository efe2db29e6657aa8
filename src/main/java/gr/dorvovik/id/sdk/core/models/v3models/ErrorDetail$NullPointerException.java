/*
 * Unchecked exception type with no members of its own.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

public class ErrorDetail$NullPointerException extends RuntimeException {}
