/*
 * Declares an unchecked exception type with no members of its own.
 */
package dt.ote.poc.presentation.view.tvguide.adapters;

public class ReplayTvRibbonsAdapterIOException extends RuntimeException {
}
