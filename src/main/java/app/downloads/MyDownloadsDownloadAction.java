/*
 * Kotlin one-argument function object built from a MyDownloadsFragment and a ProfileWithDownload.
 * When invoked with a MaterialDialog, it null-checks the dialog and launches
 * DeleteMyDownloadCoroutine in GlobalScope.
 */
package app.downloads;

import coroutines.Coroutines;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlinx.coroutines.GlobalScope;
import kotlin.Unit;
import dt.ote.poc.data.entity.downloads.ProfileWithDownload;
import dt.ote.poc.presentation.view.downloads.MyDownloadsFragment;

import ui.insets.PreconditionsKt;

public final class MyDownloadsDownloadAction extends Lambda implements Function1 {
    public final ProfileWithDownload download;
    public final MyDownloadsFragment fragment;

    public MyDownloadsDownloadAction(MyDownloadsFragment myDownloadsFragment, ProfileWithDownload profileWithDownload) {
        super(1);
        this.fragment = myDownloadsFragment;
        this.download = profileWithDownload;
    }

    @Override
    public Object invoke(Object materialDialog) {
        PreconditionsKt.checkParameterNotNull((MaterialDialog) materialDialog, "it");
        // The coroutine receives this object, which carries the fragment and the download.
        // GlobalScope leaves it running regardless of the fragment's lifecycle.
        Coroutines.launch(GlobalScope.INSTANCE, null, 0, new DeleteMyDownloadCoroutine(this), 3, null);
        return Unit.INSTANCE;
    }
}
