/*
 * Unchecked exception type, caught by ManagedAsset's three getMatching methods, which then return
 * null.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

public class ManagedAsset$ArrayOutOfBoundsException extends RuntimeException {}
