package player.ui;

import app.media.model.VideoTrackInfo;
import app.util.types.Unit;
import functions.Function2;
import lambdas.Lambda;
import ui.insets.PreconditionsKt;

/**
 * Two-argument callback that passes the selected video track to updateCastDevice. The second
 * argument is read as a number and discarded.
 */
public final class VideoTrackLambda extends Lambda implements Function2 {
    public final PlayerFragment this$0;

    @Override
    public Object invoke(Object var1, Object var2) {
        VideoTrackInfo videoTrackInfoHolder = (VideoTrackInfo) var1;
        ((Number) var2).intValue();
        PreconditionsKt.checkParameterNotNull(videoTrackInfoHolder, "videoTrackInfoHolder");
        PlayerFragment fragment = this.this$0;
        fragment.updateCastDevice(videoTrackInfoHolder);
        return Unit.INSTANCE;
    }

    public VideoTrackLambda(PlayerFragment var1) {
        super(2);
        this.this$0 = var1;
    }
}
