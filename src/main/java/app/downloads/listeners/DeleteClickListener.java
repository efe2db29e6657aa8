package app.downloads.listeners;

import android.view.View;

import app.downloads.items.DownloadItem;
import dt.ote.poc.data.entity.downloads.DownloadTask;

/** The delete button of a download row: hands the row's download to the list's listener. */
public final class DeleteClickListener implements View.OnClickListener {
    public final DownloadItem row;
    public final DownloadTask task;

    public DeleteClickListener(DownloadItem row, DownloadTask task) {
        this.row = row;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        row.listener.onDeleteClick(row.download);
    }
}
