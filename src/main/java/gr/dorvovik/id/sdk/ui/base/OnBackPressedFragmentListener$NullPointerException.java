/*
 * Declares an empty unchecked exception type with no fields or methods.
 */
package gr.dorvovik.id.sdk.ui.base;

public class OnBackPressedFragmentListener$NullPointerException extends RuntimeException {}
