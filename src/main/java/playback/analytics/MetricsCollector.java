/*
 * Records playback metrics from player analytics callbacks: the most recent dropped-frame count, a
 * running total of downloaded bytes, and the bitrate of the latest loaded media of the accepted
 * track types. The fields are public, so readers such as StreamInfoHolder poll them directly. The
 * values of -1 mean that no event has arrived yet.
 */
package playback.analytics;

import android.util.Log;

import media.analytics.EventTime;

import media.handle.PlayerHandle;

import media.source.LoadEventInfo;
import media.source.MediaLoadData;

import media.util.AnalyticsListenerBase;

import ui.insets.PreconditionsKt;

/**
 * Lightweight listener that records dropped frames, downloaded bytes and the bitrate of the
 * loaded media.
 */
public final class MetricsCollector extends AnalyticsListenerBase {

    /**
     * This stays -1 until a completed load with a track format of type 0 or 2 is seen.
     */
    public Long bitrate = -1L;        // the bitrate of the video
    public int droppedFrames = -1;    // the dropped frames
    public long totalBytes;           // the total amount of bytes we downloaded

    public MetricsCollector(PlayerHandle player) {
        super(player);
    }

    @Override
    public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
        Log.d(tag, getEventString(eventTime, "droppedFrames", Integer.toString(droppedFrames), null));
        // Each event replaces the count rather than adding to it. Example: reports of 3 and then 5
        // leave 5.
        this.droppedFrames = droppedFrames;
    }

    @Override
    public void onBandwidthEstimate(EventTime eventTime, int loadTimeMs, long bytesLoaded, long bitrateEstimate) {
        // This accumulates across events, so two estimates of 1000 and 2500 bytes give 3500.
        // Nothing here resets it.
        totalBytes += bytesLoaded;
    }

    @Override
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

        PreconditionsKt.checkArgumentNotNull(loadEventInfo, "loadEventInfo");
        PreconditionsKt.checkArgumentNotNull(mediaLoadData, "mediaLoadData");

        // A load without a track format, or of another track type, leaves the last bitrate
        // unchanged.
        if (mediaLoadData.trackFormat != null &&
                (mediaLoadData.trackType == 0 || mediaLoadData.trackType == 2)) {
            bitrate = (long) mediaLoadData.trackFormat.bitrate;
        }
    }
}
