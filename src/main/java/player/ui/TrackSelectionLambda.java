/*
 * Track-pick callback for QualityPopup. It passes the chosen VideoTrackInfo and the second
 * argument, boxed, to the popup's onItemSelected callback, then dismisses the popup, so the
 * callback runs before dismissal.
 */
package player.ui;

import app.media.model.TrackInfo;
import app.media.model.VideoTrackInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TrackSelectionLambda extends Lambda implements Function3 {
    public final QualityPopup popup;

    public TrackSelectionLambda(QualityPopup qualityPopup) {
        super(3);
        this.popup = qualityPopup;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        TrackInfo trackInfo = (TrackInfo) obj;
        int intValue = ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        this.popup.onItemSelected.invoke((VideoTrackInfo) trackInfo, Integer.valueOf(intValue));
        this.popup.dismiss();
        return Unit.INSTANCE;
    }
}
