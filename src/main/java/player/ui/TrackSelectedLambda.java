/*
 * Three-argument track-selection callback. It casts the chosen track to LanguageTrackInfo and
 * passes it, with the third argument as the position, to the fragment's applyTrackOverride.
 */
package player.ui;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import app.media.model.LanguageTrackInfo;
import app.media.model.TrackInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import ui.insets.PreconditionsKt;

public final class TrackSelectedLambda extends Lambda implements Function3 {
    public final PlayerFragmentMobile this$0;

    @Override
    public Object invoke(Object var1, Object var2, Object var3) {
        TrackInfo trackInfoHolder = (TrackInfo) var1;
        ((Number) var2).intValue();
        int position = ((Number) var3).intValue();
        PreconditionsKt.checkParameterNotNull(trackInfoHolder, "trackInfoHolder");
        PlayerFragmentMobile fragment = this.this$0;
        // Every track delivered here must be a LanguageTrackInfo; any other TrackInfo type throws
        // ClassCastException.
        LanguageTrackInfo languageTrackInfo = (LanguageTrackInfo) trackInfoHolder;
        fragment.applyTrackOverride(languageTrackInfo, position);
        return Unit.INSTANCE;
    }

    public TrackSelectedLambda(PlayerFragmentMobile var1) {
        super(3);
        this.this$0 = var1;
    }
}
