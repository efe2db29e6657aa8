/*
 * Kotlin one-argument function object built from a DownloadedEpisodesFragment and a
 * ProfileWithDownload. When invoked with a MaterialDialog, it null-checks the dialog and launches
 * DeleteDownloadedEpisodeCoroutine in GlobalScope.
 */
package app.downloads;

import coroutines.Coroutines;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlinx.coroutines.GlobalScope;
import kotlin.Unit;
import dt.ote.poc.data.entity.downloads.ProfileWithDownload;
import dt.ote.poc.presentation.view.downloads.DownloadedEpisodesFragment;

import ui.insets.PreconditionsKt;

public final class DownloadedEpisodeAction extends Lambda implements Function1 {
    public final ProfileWithDownload download;
    public final DownloadedEpisodesFragment fragment;

    public DownloadedEpisodeAction(DownloadedEpisodesFragment downloadedEpisodesFragment, ProfileWithDownload profileWithDownload) {
        // super(1) declares the lambda's arity as one argument.
        super(1);
        this.fragment = downloadedEpisodesFragment;
        this.download = profileWithDownload;
    }

    @Override
    public Object invoke(Object materialDialog) {
        PreconditionsKt.checkParameterNotNull((MaterialDialog) materialDialog, "it");
        // GlobalScope ties the launched coroutine to no fragment lifecycle; the coroutine is
        // handed this object, which carries the fragment and the download.
        Coroutines.launch(GlobalScope.INSTANCE, null, 0, new DeleteDownloadedEpisodeCoroutine(this), 3, null);
        return Unit.INSTANCE;
    }
}
