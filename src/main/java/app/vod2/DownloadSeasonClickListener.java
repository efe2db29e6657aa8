package app.vod2;

import android.view.View;

import java.util.List;

import dt.ote.poc.data.entity.downloads.DownloadTask;
import gr.dorvovik.cosmotetv.android.R;

/**
 * Click on a season's downloads row: hands the season, the downloads menu to open, the clicked
 * view and the season's download tasks (null when there are none) to the item's onSeasonClick.
 */
public final class DownloadSeasonClickListener implements View.OnClickListener {
    public final List<DownloadTask> seasonDownloadTasks;
    public final DownloadSeasonItem item;

    public DownloadSeasonClickListener(List<DownloadTask> seasonDownloadTasks, DownloadSeasonItem item) {
        this.seasonDownloadTasks = seasonDownloadTasks;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        item.onSeasonClick.invoke(item.season, R.menu.menu_my_downloads, view, seasonDownloadTasks);
    }
}
