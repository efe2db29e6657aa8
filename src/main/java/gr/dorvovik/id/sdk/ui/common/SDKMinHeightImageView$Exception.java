/*
 * Declares an unchecked exception type adding nothing beyond RuntimeException itself.
 */
package gr.dorvovik.id.sdk.ui.common;

public class SDKMinHeightImageView$Exception extends RuntimeException {}
