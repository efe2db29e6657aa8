/*
 * Unchecked exception caught by ActiveYoloListResponse's setter; it holds no message or fields.
 */
package gr.dorvovik.id.sdk.core.models;

public class ActiveYoloListResponseException extends RuntimeException {}
