/*
 * Track-pick callback for QualityBottomSheet. It casts the picked track to VideoTrackInfo and
 * posts an OverridePlayerTrackEvent with that track and the third argument on the default
 * EventBus. The event is posted before the sheet is dismissed.
 */
package player.ui;

import org.greenrobot.eventbus.EventBus;

import app.media.model.TrackInfo;
import app.media.model.VideoTrackInfo;
import dt.ote.poc.data.entity.events.OverridePlayerTrackEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class QualityTrackSelectListener extends Lambda implements Function3 {
    public final QualityBottomSheet sheet;

    public QualityTrackSelectListener(QualityBottomSheet qualityBottomSheet) {
        super(3);
        this.sheet = qualityBottomSheet;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        TrackInfo trackInfo = (TrackInfo) obj;
        ((Number) obj2).intValue();
        int intValue = ((Number) obj3).intValue();
        EventBus.getDefault().post(new OverridePlayerTrackEvent((VideoTrackInfo) trackInfo, intValue));
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
