/*
 * Unchecked exception that ReplayTvRibbonsFragment catches while clearing its view cache.
 */
package dt.ote.poc.presentation.view.tvguide.fragments;

public class ReplayViewCacheException extends RuntimeException {}
