/*
 * Declares an unchecked exception type adding nothing beyond RuntimeException itself.
 */
package gr.dorvovik.id.sdk.ui.base;

public class BaseActivity$IOException extends RuntimeException {}
