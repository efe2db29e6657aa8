package player.ui;

/**
 * Empty abstract holder; it declares no members of its own.
 */
public abstract class PlaybackSwitchMappings {
}
