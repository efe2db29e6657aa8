package dt.ote.poc.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The playable time bar that can show previews while scrubbing: the preview shows only when it is
 * enabled (a thumbnails list is loaded) and a loader is set. Its state keeps the view it is anchored
 * to and whether it is hidden.
 */
public class PreviewPlayableTimeBar extends PlayableTimeBar {

    public static final class TimeBarState {
        public View anchor;
        public boolean hidden;
    }

    public final TimeBarState timeBarState = new TimeBarState();

    private boolean previewEnabled;
    private Object previewLoader;

    public PreviewPlayableTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPreviewEnabled(boolean enabled) {
        previewEnabled = enabled;
    }

    public boolean isPreviewEnabled() {
        return previewEnabled && previewLoader != null;
    }

    /** The owner that loads the preview images for the scrubbed position. */
    public void setPreviewLoader(Object loader) {
        previewLoader = loader;
    }

    public Object getPreviewLoader() {
        return previewLoader;
    }

    /** Drops the loader and the anchor, so the bar keeps no reference to the player screen. */
    public void release() {
        previewLoader = null;
        previewEnabled = false;
        timeBarState.anchor = null;
        timeBarState.hidden = false;
    }

    /** Ends a scrub shown on the bar: the scrubber goes back to its plain state at once. */
    public void resetScrubbing() {
        hideScrubber(true);
        showScrubber(0);
    }

    /** Back from casting: the bar shows local VOD progress again and is no longer hidden. */
    public void exitCastMode() {
        setVodMode();
        timeBarState.hidden = false;
    }

    /** Re-applies the playable the bar shows, so its progress follows the clock again. */
    public void syncState() {
        if (playable != null) {
            setPlayable(playable, playType);
        }
    }
}
