/*
 * Unchecked exception type with only the default constructor and no added state.
 */
package dt.ote.poc.presentation.view.tvguide.fragments;

public class ReplayInitRowsPreDrawException extends RuntimeException {}
