package app.downloads;

import app.coroutines.Coroutines;
import app.functions.Function1;
import app.lambda.Lambda;
import app.navigation2.MaterialDialog;
import app.scopes.ApplicationScope;
import app.util.types.Unit;

import dt.ote.poc.data.entity.downloads.ProfileWithDownload;
import dt.ote.poc.presentation.view.downloads.DownloadedEpisodesFragment;

import ui.insets.PreconditionsKt;

public final class DownloadedEpisodeAction extends Lambda implements Function1 {
    public final ProfileWithDownload $download;
    public final DownloadedEpisodesFragment this$0;

    public DownloadedEpisodeAction(DownloadedEpisodesFragment downloadedEpisodesFragment, ProfileWithDownload profileWithDownload) {
        super(1);
        this.this$0 = downloadedEpisodesFragment;
        this.$download = profileWithDownload;
    }

    @Override
    public Object invoke(Object materialDialog) {
        PreconditionsKt.checkParameterNotNull((MaterialDialog) materialDialog, "it");
        Coroutines.launch(ApplicationScope.INSTANCE, null, 0, new DeleteDownloadedEpisodeCoroutine(this, null), 3, null);
        return Unit.INSTANCE;
    }
}
