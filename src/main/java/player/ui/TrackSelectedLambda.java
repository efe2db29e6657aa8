package player.ui;

import app.media.model.LanguageTrackInfo;
import app.media.model.TrackInfo;
import app.util.types.Unit;
import functions.Function3;
import lambdas.Lambda;
import ui.insets.PreconditionsKt;

/**
 * Three-argument callback. The track and the third argument go to applyTrackOverride, and the
 * second is read as a number and discarded.
 */
public final class TrackSelectedLambda extends Lambda implements Function3 {
    public final PlayerFragment this$0;

    @Override
    public Object invoke(Object var1, Object var2, Object var3) {
        TrackInfo trackInfoHolder = (TrackInfo) var1;
        ((Number) var2).intValue();
        int position = ((Number) var3).intValue();
        PreconditionsKt.checkParameterNotNull(trackInfoHolder, "trackInfoHolder");
        PlayerFragment fragment = this.this$0;
        // Any TrackInfo that is not a LanguageTrackInfo throws ClassCastException here.
        LanguageTrackInfo languageTrackInfo = (LanguageTrackInfo) trackInfoHolder;
        fragment.applyTrackOverride(languageTrackInfo, position);
        return Unit.INSTANCE;
    }

    public TrackSelectedLambda(PlayerFragment var1) {
        super(3);
        this.this$0 = var1;
    }
}
