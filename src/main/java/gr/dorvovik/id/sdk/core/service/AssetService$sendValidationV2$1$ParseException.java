/*
 * Declares an empty unchecked exception type extending RuntimeException without additions.
 */
package gr.dorvovik.id.sdk.core.service;

public class AssetService$sendValidationV2$1$ParseException extends RuntimeException {}
