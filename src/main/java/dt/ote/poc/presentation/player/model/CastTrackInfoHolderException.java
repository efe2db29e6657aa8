/*
 * Unchecked exception type that adds no fields, constructors or behaviour.
 */
package dt.ote.poc.presentation.player.model;

public class CastTrackInfoHolderException extends RuntimeException {}
