package app.downloads.listeners;

import android.view.View;

import app.downloads.items.DownloadItem;
import dt.ote.poc.data.entity.downloads.DownloadTask;

/** A tap on a download row: hands the row's download to the list's listener. */
public final class RowClickListener implements View.OnClickListener {
    public final DownloadItem row;
    public final DownloadTask task;

    public RowClickListener(DownloadItem row, DownloadTask task) {
        this.row = row;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        row.listener.onItemClick(row.download);
    }
}
