/*
 * Declares an unchecked exception; only its type distinguishes it from RuntimeException.
 */
package dt.ote.poc.presentation.view.tvguide.adapters;

public class TvGuideRibbonAdapterArrayOutOfBoundsException extends RuntimeException {
}
