/*
 * Two callbacks, row click and delete click, each receiving the ProfileWithDownload concerned.
 */
package app.downloads.items;

import dt.ote.poc.data.entity.downloads.ProfileWithDownload;

public interface DownloadItemListener {
    void onItemClick(ProfileWithDownload download);

    void onDeleteClick(ProfileWithDownload download);

}
