/*
 * Unchecked exception that BaseTvGuideRibbonsFragment catches and ignores around its view cache.
 */
package dt.ote.poc.presentation.view.tvguide.fragments;

public class BaseTvGuideRibbonsFragmentIOException extends RuntimeException {
}
