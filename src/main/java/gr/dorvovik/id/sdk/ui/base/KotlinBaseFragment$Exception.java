/*
 * Declares an empty unchecked exception type extending RuntimeException without additions.
 */
package gr.dorvovik.id.sdk.ui.base;

public class KotlinBaseFragment$Exception extends RuntimeException {}
