/*
 * A time bar with two modes. Direct mode, entered through startPlayback, passes player updates
 * from setDuration, setPosition and setEnabled on to BaseTimeBar. Playable mode, entered through
 * setPlayable, recomputes progress from the Playable's start and end times against the wall clock
 * on each setPosition call. Duration and position reported by the player are always stored as
 * pending values, so startPlayback can apply them again.
 */
package dt.ote.poc.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import dt.ote.poc.data.entity.middleware.metadata.DvbProgramType;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import app.base.BaseTimeBar;

/**
 * Extension of BaseTimeBar that presents progress information from Playable metadata (start time, end time) and punch through
 * to underlying player/timebar if needed (to show player controller progres, buffers, etc).
 */
public class PlayableTimeBar extends BaseTimeBar {

    public static final int DEFAULT_STATE = 0;

    /**
     * While non-null, this replaces any duration passed to setDuration. startPlayback sets it and
     * setPlayable clears it.
     */
    public Long timeshiftDuration;
    public boolean useDirectProgress = true;

    public Playable playable;
    public PlayType playType;

    /**
     * -1 means nothing has been reported yet. startPlayback skips negative values.
     */
    public long pendingDuration = -1;
    public long pendingPosition = -1;

    public PlayableTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean seekTo(long position) {
        // Start-over seeks are capped at the buffered position. With a playable set, that position
        // is the time elapsed since the program's start, so a seek cannot go past the present.
        if (playType == PlayType.STARTOVER) {
            position = Math.min(position, getBufferedPosition());
            return super.seekTo(position);
        }
        else {
            return super.seekTo(position);
        }
    }

    public final void startPlayback(PlayType playType, Long estimatedDuration) {
        useDirectProgress = true;
        timeshiftDuration = estimatedDuration;
        super.setEnabled(true);

        playable = null;
        this.playType = playType;
        setVodMode();
        // Example: TIMESHIFT with an estimate of 600000 sets both duration and position to 600000,
        // putting the thumb at the end. Any other type, or a missing or negative estimate, applies
        // the stored pending values instead.
        if (estimatedDuration == null || estimatedDuration < 0 || playType != PlayType.TIMESHIFT) {
            if (pendingDuration >= 0) {
                super.setDuration(pendingDuration);
            }

            if (pendingPosition >= 0) {
                super.setPosition(pendingPosition);
            }
        } else {
            super.setDuration(estimatedDuration);
            super.setPosition(estimatedDuration);
        }
        // Timeshift marks the whole duration as buffered, while other types start with nothing
        // buffered.
        if (playType == PlayType.TIMESHIFT) {
            super.setBufferedPosition(getDuration());
        } else {
            super.setBufferedPosition(0);
        }
    }

    public final void setPlayable(Playable playable, PlayType playType) {
        boolean isVod = playType != PlayType.LIVE;
        useDirectProgress = false;

        timeshiftDuration = null;

        this.playable = playable;
        this.playType = playType;
        if (isVod) {
            setVodMode();
        } else {
            setLiveMode();
        }
        setProgressFromPlayable(playable);
    }

    private final void setProgressFromPlayable(Playable playable) {
        // An empty program zeroes the position and buffer and leaves the duration as it was.
        if (playable.getDvbProgramType() == DvbProgramType.EMPTY) {
            super.setPosition(0);
            super.setBufferedPosition(0);
        } else {
            // Example: a program from 20:00 to 21:00 viewed at 20:15 gives a duration of 3600000
            // and a position of 900000. After the end, the position stays at the duration. In
            // start-over, only the buffer follows elapsed time and the player owns the position.
            long duration = playable.getEndTime().getMillis() - playable.getStartTime().getMillis();
            long position = Math.min(System.currentTimeMillis() - playable.getStartTime().getMillis(), duration);
            super.setDuration(duration);
            super.setBufferedPosition(position);
            if (playType != PlayType.STARTOVER) {
                super.setPosition(position);
            }
        }
    }

    @Override
    public void setBufferedPosition(long position) {
        // Intentionally ignored; buffered position is only set internally
    }

    @Override
    public void setDuration(long duration) {
        // The stored value is kept even when it is not applied, so a later startPlayback can use
        // it.
        if (timeshiftDuration != null) {
            duration = timeshiftDuration;
        }
        if (useDirectProgress) {
            super.setDuration(duration);
        }
        pendingDuration = duration;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // In playable mode the enabled state is left alone, except in start-over, where the player
        // controls it.
        if (useDirectProgress || playType == PlayType.STARTOVER) {
            super.setEnabled(enabled);
        }
    }

    @Override
    public void setPosition(long position) {
        if (useDirectProgress || playType == PlayType.STARTOVER) {
            super.setPosition(position);
        }
        // Each player position tick recomputes progress from the wall clock, so in playable mode
        // the bar follows real time rather than the player.
        if (playable != null) {
            setProgressFromPlayable(playable);
        }
        pendingPosition = position;
    }

}
