/*
 * Reacts to a click on a download in the progress view. Depending on allowMenu, it either posts a
 * play event for the task on the default EventBus or opens a popup menu anchored on the clicked
 * view. MenuPopupParams handles that menu's item clicks, using this listener, the task list and
 * the anchor view.
 */
package app.downloads;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import collections.CollectionUtils;
import app.ui.events.PlayDownloadEvent;

import dt.ote.poc.controllers.DownloadController;
import dt.ote.poc.data.entity.downloads.DownloadTask;
import dt.ote.poc.presentation.view.DownloadProgressView;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class DownloadMenuListener implements DownloadProgressView.OnDownloadClickListener {
    public final DownloadController controller;

    public DownloadMenuListener(DownloadController controller) {
        this.controller = controller;
    }

    /**
     * When allowMenu is true, no menu appears and the task is posted as a PlayDownloadEvent with
     * the fixed arguments 0 and 2. Otherwise menu_my_downloads opens for a one-element list
     * holding the task.
     */
    public final void onMenuRequested(View view, DownloadTask task, boolean allowMenu) {
        if (allowMenu) {
            EventBus.getDefault().post(new PlayDownloadEvent(task, 0, 2));
        } else {
            // allowMenu is false on this branch, so a menu opened from here keeps its
            // menuMyDownloads entry visible.
            showMenu(R.menu.menu_my_downloads, view, CollectionUtils.listOf(task), allowMenu);
        }
    }

    public final void showMenu(int menuRes, View view, List<DownloadTask> list, boolean allowMenu) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.setGravity(Gravity.END);
        popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
        if (allowMenu) {
            // The null check lets a menu resource without a menuMyDownloads item still open
            // without failing.
            MenuItem findItem = popupMenu.getMenu().findItem(R.id.menuMyDownloads);
            if (findItem != null) {
                findItem.setVisible(false);
            }
        }
        // The click handler keeps this listener for its controller, plus the task list and the
        // anchor view it needs for context and navigation.
        popupMenu.setOnMenuItemClickListener(new MenuPopupParams(this, list, view));
        // Throws IllegalStateException("MenuPopupHelper cannot be used without an anchor") when
        // the anchor is not attached.
        popupMenu.show();
    }
}
