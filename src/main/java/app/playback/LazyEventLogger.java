/*
 * Zero-argument function whose invoke builds a new BandwidthChartController around the
 * PlaybackManager's bandwidth meter. Each call constructs a fresh controller, so callers must
 * cache the result if they want one instance.
 */
package app.playback;

import dt.ote.poc.presentation.player.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class LazyEventLogger extends Lambda implements Function0 {
    public final PlaybackManager playbackManager;

    @Override
    public Object invoke() {
        return new BandwidthChartController(this.playbackManager.getBandwidthMeter());
    }

    public LazyEventLogger(PlaybackManager playbackManager) {
        super(0);
        this.playbackManager = playbackManager;
    }
}
