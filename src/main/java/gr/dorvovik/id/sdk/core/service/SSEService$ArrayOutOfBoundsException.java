/*
 * Declares an unchecked exception type adding nothing beyond RuntimeException itself.
 */
package gr.dorvovik.id.sdk.core.service;

public class SSEService$ArrayOutOfBoundsException extends RuntimeException {}
