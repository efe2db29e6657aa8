package app.downloads;

import android.view.View;

import dt.ote.poc.data.entity.downloads.DownloadTask;

import java.util.List;

public final class MenuPopupParams {
    public final View anchor;
    public final DownloadMenuListener listener;
    public final List<DownloadTask> tasks;

    public MenuPopupParams(DownloadMenuListener downloadMenuListener, List<DownloadTask> list, View view) {
        this.listener = downloadMenuListener;
        this.tasks = list;
        this.anchor = view;
    }
}
