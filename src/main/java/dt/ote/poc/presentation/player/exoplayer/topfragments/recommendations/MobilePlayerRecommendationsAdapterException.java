/*
 * Unchecked exception type that adds no fields, constructors or behaviour.
 */
package dt.ote.poc.presentation.player.exoplayer.topfragments.recommendations;

public class MobilePlayerRecommendationsAdapterException extends RuntimeException { }
