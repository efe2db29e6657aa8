package player.ui;

/** Player state machine event: The channel info is asked for while loading. */
public final class ShowChannelInfoEvent {
}
