/*
 * Handles item clicks in the downloads popup menu for the anchor view and task list it was built
 * with. The "my downloads" and retry actions act once for the whole list. Pause, resume and delete
 * act per task, either through ExoPlayer's DownloadService with VideoDownloadService or through
 * the listener's controller.
 */
package app.downloads;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.Navigation;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadService;

import dt.ote.poc.services.VideoDownloadService;
import gr.dorvovik.cosmotetv.android.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import dt.ote.poc.data.entity.downloads.DownloadTask;

import java.util.List;

public final class MenuPopupParams implements PopupMenu.OnMenuItemClickListener {
    public final View anchor;
    public final DownloadMenuListener listener;
    public final List<DownloadTask> tasks;

    public MenuPopupParams(DownloadMenuListener downloadMenuListener, List<DownloadTask> list, View view) {
        this.listener = downloadMenuListener;
        this.tasks = list;
        this.anchor = view;
    }

    /**
     * The download menu's actions on its tasks: pause and resume set the download service's stop
     * reason, retry and delete go through the download controller, "my downloads" opens that screen.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Service intents are sent with the anchor view's context.
        Context context = anchor.getContext();
        int id = item.getItemId();
        if (id == R.id.menuMyDownloads) {
            // The NavController is looked up from the anchor's view hierarchy, so the anchor must
            // sit inside a navigation host.
            Navigation.findNavController(anchor).navigate(R.id.myDownloadsFragment);
            return true;
        }
        if (id == R.id.menuRetryDownload) {
            // A single coroutine gets the entire task list instead of one launch per task.
            BuildersKt.launch(GlobalScope.INSTANCE, GlobalScope.INSTANCE.getCoroutineContext(),
                    kotlinx.coroutines.CoroutineStart.DEFAULT, new RetryDownloadsCoroutine(listener, tasks));
            return true;
        }
        // With an empty task list, any id other than the two above falls through to return true
        // and counts as handled, unknown ids included.
        for (DownloadTask task : tasks) {
            String guid = task.getVideoGuid();
            if (id == R.id.menuPauseDownload) {
                // A non-zero stop reason keeps the download halted until resume clears it back to
                // STOP_REASON_NONE.
                DownloadService.sendSetStopReason(context, VideoDownloadService.class, guid, 1, false);
            } else if (id == R.id.menuResumeDownload) {
                DownloadService.sendSetStopReason(context, VideoDownloadService.class, guid, Download.STOP_REASON_NONE, false);
            } else if (id == R.id.menuDeleteDownload) {
                // Each task gets its own coroutine calling removeUserDownload with its guid and a
                // null second argument, so deletions may overlap and none is awaited.
                BuildersKt.launch(GlobalScope.INSTANCE, GlobalScope.INSTANCE.getCoroutineContext(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> listener.controller.removeUserDownload(guid, null, continuation));
            } else {
                // An unrecognised id ends at the first task, before anything is sent, and reports
                // the click as unhandled.
                return false;
            }
        }
        return true;
    }
}
