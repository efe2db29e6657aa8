package media;

/**
 * Stand-in for ExoPlayer's audio-focus listener (AudioFocusManager.AudioFocusListener, not public in
 * ExoPlayer 2.14.2; R8-renamed in the code). ui.async.IndexedRunnable kind 3 hands a platform audio
 * focus change to the listener's manager on the player's thread.
 */
public class PlaybackController {
    /** The manager side that takes the focus change. */
    public final FocusChangeHandler listener;

    public PlaybackController(FocusChangeHandler listener) {
        this.listener = listener;
    }

    /** Takes a platform audio focus change (AudioManager.AUDIOFOCUS_* value). */
    public interface FocusChangeHandler {
        void dispatch(int focusChange);
    }
}
