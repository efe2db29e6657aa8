/*
 * Per player mode, eleven flags choosing which player overlay parts are shown; PlayType picks the
 * mode for each kind of playback.
 */
package dt.ote.poc.data.entity.middleware.metadata;

public enum TvPlayerVisibility {
    /**
     * Arguments follow the constructor order, not the field order: position/duration, rewind,
     * channel logo, time, poster, next program, remaining, live badge, play indicator, rating,
     * replay dot. LIVE shows all but position/duration, rewind and play indicator.
     */
    LIVE(false, false, true, true, true, true, true, true, false, true, true),
    /**
     * Shows everything except next program, remaining time and live badge.
     */
    CATCHUP(true, true, true, true, true, false, false, false, true, true, true),
    /**
     * Only position/duration, rewind buttons and play indicator are shown.
     */
    VOD(true, true, false, false, false, false, false, false, true, false, false),
    /**
     * As VOD plus the channel logo.
     */
    TIMESHIFT(true, true, true, false, false, false, false, false, true, false, false);
    private final boolean showChannelLogo;
    private final boolean showLiveBadge;
    private final boolean showNextProgram;
    private final boolean showPlayIndicator;
    private final boolean showPositionDuration;
    private final boolean showPoster;
    private final boolean showRating;
    private final boolean showRemaining;
    private final boolean showReplayTvDot;
    private final boolean showRewindButtons;
    private final boolean showTime;

    /**
     * Eleven booleans in a row, so a value put in the wrong place compiles and only changes what
     * is shown; check each column against this order when editing a constant.
     */
    TvPlayerVisibility(boolean showPositionDuration, boolean showRewindButtons, boolean showChannelLogo, boolean showTime, boolean showPoster, boolean showNextProgram, boolean showRemaining, boolean showLiveBadge, boolean showPlayIndicator, boolean showRating, boolean showReplayTvDot) {
        this.showPositionDuration = showPositionDuration;
        this.showRewindButtons = showRewindButtons;
        this.showChannelLogo = showChannelLogo;
        this.showTime = showTime;
        this.showPoster = showPoster;
        this.showNextProgram = showNextProgram;
        this.showRemaining = showRemaining;
        this.showLiveBadge = showLiveBadge;
        this.showPlayIndicator = showPlayIndicator;
        this.showRating = showRating;
        this.showReplayTvDot = showReplayTvDot;
    }

    public final boolean getShowChannelLogo() {
        return this.showChannelLogo;
    }

    public final boolean getShowLiveBadge() {
        return this.showLiveBadge;
    }

    public final boolean getShowNextProgram() {
        return this.showNextProgram;
    }

    public final boolean getShowPlayIndicator() {
        return this.showPlayIndicator;
    }

    public final boolean getShowPositionDuration() {
        return this.showPositionDuration;
    }

    public final boolean getShowPoster() {
        return this.showPoster;
    }

    public final boolean getShowRating() {
        return this.showRating;
    }

    public final boolean getShowRemaining() {
        return this.showRemaining;
    }

    public final boolean getShowReplayTvDot() {
        return this.showReplayTvDot;
    }

    public final boolean getShowRewindButtons() {
        return this.showRewindButtons;
    }

    public final boolean getShowTime() {
        return this.showTime;
    }
}
