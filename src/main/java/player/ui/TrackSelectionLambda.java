package player.ui;

import app.media.model.TrackInfo;
import app.media.model.VideoTrackInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Track-pick callback for QualityPopup. Unlike QualityBottomSheet, it passes the second argument
 * to onItemSelected, then dismisses.
 */
public final class TrackSelectionLambda extends Lambda implements Function3 {
    public final QualityPopup this$0;

    public TrackSelectionLambda(QualityPopup qualityPopup) {
        super(3);
        this.this$0 = qualityPopup;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        TrackInfo trackInfo = (TrackInfo) obj;
        int intValue = ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        // The first argument must be a VideoTrackInfo, or the cast throws.
        this.this$0.onItemSelected.invoke((VideoTrackInfo) trackInfo, Integer.valueOf(intValue));
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
