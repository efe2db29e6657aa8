package player.ui;

/** Player state machine event: An error in loading: the player state machine moves from loading to its error state. */
public final class ErrorEvent {
}
