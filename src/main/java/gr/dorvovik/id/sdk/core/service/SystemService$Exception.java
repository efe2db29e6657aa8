/*
 * Declares an unchecked exception type with no members of its own.
 */
package gr.dorvovik.id.sdk.core.service;

public class SystemService$Exception extends RuntimeException {}
