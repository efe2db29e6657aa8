package player.ui;

/** Player state machine event: New playback parameters arrive while loading. */
public final class ParamsEvent {
}
