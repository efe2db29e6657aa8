/*
 * Unchecked exception type, caught and ignored by CRMVASService's static initializer.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

public class CRMVASService$ParseException extends RuntimeException {}
