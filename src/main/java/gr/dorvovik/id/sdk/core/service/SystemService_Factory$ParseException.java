/*
 * Declares an empty unchecked exception type extending RuntimeException without additions.
 */
package gr.dorvovik.id.sdk.core.service;

public class SystemService_Factory$ParseException extends RuntimeException {}
