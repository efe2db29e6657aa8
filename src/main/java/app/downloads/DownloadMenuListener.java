package app.downloads;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import collections.CollectionUtils;
import app.menu.MenuInflaterCompat;
import app.menu.popup.PopupHelper;
import app.ui.events.PlayDownloadEvent;

import dt.ote.poc.controllers.DownloadController;
import dt.ote.poc.data.entity.downloads.DownloadTask;
import dt.ote.poc.presentation.view.DownloadProgressView;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class DownloadMenuListener implements DownloadProgressView.OnDownloadClickListener {
    public final DownloadController controller;

    public DownloadMenuListener(DownloadController controller2) {
        this.controller = controller2;
    }

    public final void onMenuRequested(View view, DownloadTask task, boolean z) {
        if (z) {
            EventBus.b().f(new PlayDownloadEvent(task, 0, 2));
        } else {
            showMenu(R.menu.menu_my_downloads, view, CollectionUtils.listOf(task), z);
        }
    }

    public final void showMenu(int i, View view, List<DownloadTask> list, boolean z) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        PopupHelper popupHelper = (PopupHelper) popupMenu.e;
        // Gravity.END
        popupHelper.dropDownGravity = 8388613;
        new MenuInflaterCompat((Context) popupMenu.b).inflate(i, (MenuBuilder) popupMenu.c);
        if (z) {
            MenuItem findItem = ((MenuBuilder) popupMenu.c).findItem(R.id.menuMyDownloads);
            if (findItem != null) {
                findItem.setVisible(false);
            }
        }
        popupMenu.f = new MenuPopupParams(this, list, view);
        if (!((PopupHelper) popupMenu.e).tryShow()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }
}
