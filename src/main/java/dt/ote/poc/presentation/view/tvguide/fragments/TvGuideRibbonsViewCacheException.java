/*
 * Unchecked exception that TvGuideRibbonsFragment catches around view cache lookup and clearing.
 */
package dt.ote.poc.presentation.view.tvguide.fragments;

public class TvGuideRibbonsViewCacheException extends RuntimeException {}
