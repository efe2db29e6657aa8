/*
 * Declares an unchecked exception with only the implicit default constructor.
 */
package dt.ote.poc.presentation.view.tvguide.adapters;

public class TvGuideEpgItemAdapterParseException extends RuntimeException {
}
