/*
 * Two-argument callback that takes a selected video track and hands it to the fragment's
 * updateCastDevice, returning Unit. A null track fails the parameter check before that call.
 */
package player.ui;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import app.media.model.VideoTrackInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.insets.PreconditionsKt;

public final class VideoTrackLambda extends Lambda implements Function2 {
    public final PlayerFragmentMobile fragment;

    @Override
    public Object invoke(Object var1, Object var2) {
        VideoTrackInfo videoTrackInfoHolder = (VideoTrackInfo) var1;
        ((Number) var2).intValue();
        PreconditionsKt.checkParameterNotNull(videoTrackInfoHolder, "videoTrackInfoHolder");
        PlayerFragmentMobile fragment = this.fragment;
        fragment.updateCastDevice(videoTrackInfoHolder);
        return Unit.INSTANCE;
    }

    public VideoTrackLambda(PlayerFragmentMobile var1) {
        super(2);
        this.fragment = var1;
    }
}
