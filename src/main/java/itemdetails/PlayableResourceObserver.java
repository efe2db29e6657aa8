/*
 * Drives the item details dialog from the load state of the playable item. Loading shows the
 * spinner. On Success, the loaded item becomes the dialog's playable item and is passed to the
 * download button. The watchlist and like buttons and the associations group are shown, and the
 * details are bound. The item's associations href is then posted, which starts the associations
 * request. A Failure is reported through the host activity's error dialog.
 */
package itemdetails;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import app.base.BaseActivity;
import app.base.ErrorDialogHost;

import androidx.fragment.app.FragmentActivity;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.DownloadProgressView;

import gr.dorvovik.cosmotetv.android.R;

import androidx.lifecycle.Observer;

public final class PlayableResourceObserver<T> implements Observer<T> {
    public final BaseItemDetailsDialog dialog;

    public PlayableResourceObserver(BaseItemDetailsDialog baseItemDetailsDialog) {
        this.dialog = baseItemDetailsDialog;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource2 = (Resource) o;
        ProgressBar progressBar = (ProgressBar) this.dialog._$_findCachedViewById(R.id.pbLoading);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "pbLoading");
        int visibility;
        if (resource2 instanceof Resource.Loading) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        // Every state other than Loading hides the spinner,
        // including Success and Failure.
        progressBar.setVisibility(visibility);
        if (resource2 instanceof Resource.Success) {
            // This has to come first, because the associations href below is read back from the
            // dialog's playable item.
            this.dialog.setPlayableItem((Playable) ((Resource.Success) resource2).getData());
            DownloadProgressView downloadProgressView = (DownloadProgressView) this.dialog._$_findCachedViewById(R.id.btnDownload);
            if (downloadProgressView != null) {
                downloadProgressView.setPlayable((Playable) ((Resource.Success) resource2).getData());
            }
            ImageButton imageButton = (ImageButton) this.dialog._$_findCachedViewById(R.id.btnWatchlist);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageButton, "btnWatchlist");
            imageButton.setVisibility(View.VISIBLE);
            ImageButton imageButton2 = (ImageButton) this.dialog._$_findCachedViewById(R.id.btnLike);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageButton2, "btnLike");
            // These are shown on every Success; AssociationsObserver may hide the like button and
            // group again for a previous item without catchup once associations arrive.
            imageButton2.setVisibility(View.VISIBLE);
            Group group = (Group) this.dialog._$_findCachedViewById(R.id.grpAssociations);
            if (group != null) {
                views.ViewUtils.setVisible(group, true);
            }
            this.dialog.bindDetails();
            MovieDetailViewModel viewModel = this.dialog.getViewModel();
            HrefContainer associations = this.dialog.getPlayableItem().getAssociations();
            // pendingHref is reset on each successful load. Setting associationsHref with setValue
            // re-triggers the associations switchMap even for the same href, so every successful
            // load refreshes like, watchlist and bookmark state.
            viewModel.pendingHref = null;
            viewModel.associationsHref.setValue(associations);
        } else if (resource2 instanceof Resource.Failure) {
            // The error dialog appears only when the hosting activity is an ErrorDialogHost. Otherwise
            // the failure has no visible effect.
            FragmentActivity activity = this.dialog.getActivity();
            ErrorDialogHost errorHost = null;
            if (activity instanceof ErrorDialogHost) {
                errorHost = (ErrorDialogHost) activity;
            }
            if (errorHost != null) {
                ((BaseActivity) errorHost).showErrorDialog(((Resource.Failure) resource2).getThrowable());
            }
        }
    }
}
