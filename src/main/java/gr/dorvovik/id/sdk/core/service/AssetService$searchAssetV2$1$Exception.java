/*
 * Declares an empty unchecked exception type extending RuntimeException without additions.
 */
package gr.dorvovik.id.sdk.core.service;

public class AssetService$searchAssetV2$1$Exception extends RuntimeException {}
