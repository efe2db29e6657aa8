package player.ui;

/**
 * Abstract and empty: a marker key of the player state machine, like the other keys.
 */
public abstract class BaseScreenHost extends events.Dialogs {
}
