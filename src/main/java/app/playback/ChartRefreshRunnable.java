package app.playback;

import android.graphics.Color;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Posted by BandwidthChartController.attach: while a player is attached, plots the bandwidth
 * estimate, the buffered duration, the bytes moved so far and the live offset, then posts itself
 * again 16 ms later. release() clears the player and the handler's queue, which ends it.
 */
public final class ChartRefreshRunnable implements Runnable {
    public final BandwidthChartController controller;

    public ChartRefreshRunnable(BandwidthChartController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        SimpleExoPlayer player = controller.player;
        if (player == null) {
            return;
        }
        controller.addEntry(controller.networkSpeedChart, controller.bitrateEstimate / 1000f, Color.GREEN, "Bandwidth estimate (kbps)");
        controller.addEntry(controller.bufferSizeChart, player.getTotalBufferedDuration() / 1000f, Color.CYAN, "Buffered (s)");
        controller.addEntry(controller.networkActivityChart, controller.bytesTransferred / 1024f, Color.YELLOW, "Transferred (KB)");
        long liveOffset = player.getCurrentLiveOffset();
        controller.addEntry(controller.liveDistanceChart, liveOffset == C.TIME_UNSET ? 0f : liveOffset / 1000f, Color.MAGENTA, "Live offset (s)");
        controller.handler.postDelayed(this, 16L);
    }
}
