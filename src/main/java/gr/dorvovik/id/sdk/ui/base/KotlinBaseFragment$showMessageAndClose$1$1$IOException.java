/*
 * Declares an unchecked exception type adding nothing beyond RuntimeException itself.
 */
package gr.dorvovik.id.sdk.ui.base;

public class KotlinBaseFragment$showMessageAndClose$1$1$IOException extends RuntimeException {}
