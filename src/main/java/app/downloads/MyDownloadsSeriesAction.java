/*
 * Kotlin one-argument function object holding a MyDownloadsFragment, a profile id, an
 * OfflineSeries and a season number. When invoked with a MaterialDialog, it null-checks the dialog
 * and launches DeleteSeriesCoroutine in GlobalScope.
 */
package app.downloads;

import coroutines.Coroutines;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlinx.coroutines.GlobalScope;
import kotlin.Unit;
import dt.ote.poc.data.entity.downloads.OfflineSeries;
import dt.ote.poc.presentation.view.downloads.MyDownloadsFragment;

import ui.insets.PreconditionsKt;

public final class MyDownloadsSeriesAction extends Lambda implements Function1 {
    public final MyDownloadsFragment fragment;
    public final String profileId;
    public final OfflineSeries series;
    public final Integer seasonNum;

    public MyDownloadsSeriesAction(MyDownloadsFragment myDownloadsFragment, String profileId, OfflineSeries series, Integer seasonNum) {
        super(1);
        this.fragment = myDownloadsFragment;
        this.profileId = profileId;
        this.series = series;
        // seasonNum is a boxed Integer, so unlike the other fields' types it can hold null.
        this.seasonNum = seasonNum;
    }

    @Override
    public Object invoke(Object materialDialog) {
        PreconditionsKt.checkParameterNotNull((MaterialDialog) materialDialog, "it");
        // The coroutine is handed this object and reaches the fragment, profile id, series and
        // season through its fields; GlobalScope keeps it independent of the fragment's lifecycle.
        Coroutines.launch(GlobalScope.INSTANCE, null, 0, new DeleteSeriesCoroutine(this), 3, null);
        return Unit.INSTANCE;
    }
}
