/*
 * Declares an unchecked exception type adding nothing beyond RuntimeException itself.
 */
package gr.dorvovik.id.sdk.core.service;

public class AssetService$searchAssetWithExtraFieldV2$1$IOException extends RuntimeException {}
