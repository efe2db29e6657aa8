package events;

/** The base of the player state machine's marker keys (NavigationKey, PlayerStateKey, ChannelSelectionKey). */
public abstract class Dialogs {
}
