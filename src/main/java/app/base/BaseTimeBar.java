package app.base;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The player's time bar: ExoPlayer's DefaultTimeBar that remembers what it shows (duration,
 * position, buffered position), can be moved from code with seekTo (reported to the scrub
 * listeners as a finished scrub) and has a VOD mode and a live mode; in live mode it cannot be
 * moved from code.
 */
public class BaseTimeBar extends DefaultTimeBar {
    private final CopyOnWriteArraySet<TimeBar.OnScrubListener> scrubListeners = new CopyOnWriteArraySet<>();
    private long duration;
    private long position;
    private long bufferedPosition;
    private boolean liveMode;

    public BaseTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addListener(TimeBar.OnScrubListener listener) {
        super.addListener(listener);
        scrubListeners.add(listener);
    }

    @Override
    public void removeListener(TimeBar.OnScrubListener listener) {
        super.removeListener(listener);
        scrubListeners.remove(listener);
    }

    /**
     * Moves the bar to position (kept within 0..duration) and tells the scrub listeners, as when
     * the user drags and lets go. Returns false, doing nothing, in live mode or with no duration.
     */
    public boolean seekTo(long position) {
        if (liveMode || duration <= 0) {
            return false;
        }
        long target = Math.max(0, Math.min(position, duration));
        setPosition(target);
        for (TimeBar.OnScrubListener listener : scrubListeners) {
            listener.onScrubStart(this, target);
            listener.onScrubStop(this, target, false);
        }
        return true;
    }

    public void setVodMode() {
        liveMode = false;
    }

    public void setLiveMode() {
        liveMode = true;
    }

    public boolean isLiveMode() {
        return liveMode;
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        super.setDuration(duration);
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
        super.setPosition(position);
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        super.setBufferedPosition(bufferedPosition);
    }

    public long getDuration() {
        return duration;
    }

    public long getPosition() {
        return position;
    }

    public long getBufferedPosition() {
        return bufferedPosition;
    }
}
