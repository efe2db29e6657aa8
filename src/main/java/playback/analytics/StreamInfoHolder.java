package playback.analytics;

import java.util.Locale;

import media.player.PlayerState;
import media.player.VideoFormat;

import tracking.ConnectionHolder;
import tracking.LogSink;

import ui.insets.PreconditionsKt;

public final class StreamInfoHolder extends ValueHolder<PlayerState> {
    public final LearningActionBlock player;

    public StreamInfoHolder(LearningActionBlock player, Object playerState) {
        // The state is passed as Object and cast here, so a non-PlayerState value throws
        // ClassCastException at construction.
        super((PlayerState) playerState);
        this.player = player;
    }

    @Override
    public Long getBitrate() {
        Long bitrate = null;

        if (player.useMetricsCollector) {
            if (player.metricsCollector != null) {
                // This can return -1 when the collector has not yet seen a qualifying load.
                bitrate = player.metricsCollector.bitrate;
            }
        } else {
            VideoFormat videoFormat = value.videoFormat;
            if (videoFormat != null) {
                bitrate = (long) videoFormat.bitrate;
            }
        }
        return bitrate;
    }

    @Override
    public Double getFrameRate() {
        Double frameRate = null;
        VideoFormat videoFormat = value.videoFormat;
        if (videoFormat != null) {
            // The frame rate is passed through as reported. A null videoFormat gives null instead
            // of 0.
            frameRate = Double.valueOf(videoFormat.frameRate);
        }
        return frameRate;
    }

    @Override
    public String getQualityLabel() {
        int width = 0;
        int height = 0;
        int bitrate = 0;
        VideoFormat videoFormat = value.videoFormat;
        if (videoFormat != null) {
            // Bitrate is only consulted when a video format exists, so without one the label is
            // always null.
            Number bitrateValue = player.getBitrate();
            if (bitrateValue != null) {
                bitrate = (int) bitrateValue.longValue();
            }
            width = videoFormat.width;
            height = videoFormat.height;
        }

        String qualityLabel = null;
        // A label is built if the resolution or the bitrate is positive. With neither, null is
        // returned, so a bitrate of -1 with no size gives null.
        if ((width > 0 && height > 0) || (bitrate > 0)) {
            LogSink logSink = ConnectionHolder.Companion;
            int i = bitrate;

            StringBuilder sb = new StringBuilder();
            sb.append("");
            if (width > 0 && height > 0) {
                sb.append(String.valueOf(width));
                sb.append("x");
                sb.append(String.valueOf(height));
                // The "@" separator appears only when both parts exist. Example: 1280x720 with no
                // bitrate gives "1280x720".
                if (i > 0) {
                    sb.append("@");
                }
            }

            if (i > 0) {
                // Units are picked by magnitude. For example, 800 gives "800bps", 128000 gives
                // "128Kbps", and 4500000 gives "4.50Mbps". Locale.US keeps the decimal point as
                // "." on every device.
                if (i < 1000) {
                    Locale locale = Locale.US;
                    PreconditionsKt.checkStateNotNull(locale, "Locale.US");
                    String m = String.format(locale, "%.0fbps", new Object[]{Double.valueOf(i)});
                    PreconditionsKt.checkStateNotNull(m, "java.lang.String.format(locale, format, *args)");
                    sb.append(m);
                } else if (i < 1000000) {

                    Locale locale = Locale.US;
                    PreconditionsKt.checkStateNotNull(locale, "Locale.US");
                    String m = String.format(locale, "%.0fKbps", new Object[]{Double.valueOf(((double) i) / 1000)});
                    PreconditionsKt.checkStateNotNull(m, "java.lang.String.format(locale, format, *args)");
                    sb.append(m);
                } else {
                    Locale locale = Locale.US;
                    PreconditionsKt.checkStateNotNull(locale, "Locale.US");
                    String m = String.format(locale, "%.2fMbps", new Object[]{Double.valueOf(((double) i) / 1000000)});
                    PreconditionsKt.checkStateNotNull(m, "java.lang.String.format(locale, format, *args)");
                    sb.append(m);
                }
            }
            StringBuilder sb2 = sb;
            qualityLabel = sb2.toString();
            PreconditionsKt.checkStateNotNull(qualityLabel, "sb.toString()");
            return qualityLabel;
        }
        return qualityLabel;
    }
}
