/*
 * Reacts to each associations result for an item details dialog. On a Success with associations,
 * it decides whether the associations group and like button show, refreshes the like and watchlist
 * buttons, copies the like state and bookmark progress onto the dialog and its playable item, then
 * colours the progress bar. Every Success also clears the add and remove hrefs and passes any
 * response error code to the parent fragment. A Failure goes to the parent fragment's error
 * handler, and both error paths do nothing unless that parent is a BaseFragment2.
 */
package itemdetails;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import app.base.BaseFragment2;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse;
import dt.ote.poc.data.entity.middleware.associations.Associations;
import dt.ote.poc.data.entity.middleware.common.Status;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import gr.dorvovik.cosmotetv.android.R;

import androidx.lifecycle.Observer;

public final class AssociationsObserver<T> implements Observer<T> {
    public final BaseItemDetailsDialog dialog;

    public AssociationsObserver(BaseItemDetailsDialog baseItemDetailsDialog) {
        this.dialog = baseItemDetailsDialog;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource2 = (Resource) o;
        // Stays null unless the parent fragment is a BaseFragment2; both the Success error-code
        // path and the Failure path use it.
        BaseFragment2 baseFragment2 = null;
        if (resource2 instanceof Resource.Success) {
            boolean showAssociations;
            Associations associations = ((AssociationResponse) ((Resource.Success) resource2).getData()).getAssociations();
            if (associations != null) {
                // Associations show when the item can be caught up, is not a previous airing, or
                // the dialog is an episode dialog; a previous item without catchup in a
                // non-episode dialog hides them.
                if (this.dialog.getPlayableItem().getAvailableForCatchup() || !this.dialog.getPlayableItem().isPrevious() || (this.dialog instanceof EpisodeItemDetailsDialog)) {
                    showAssociations = true;
                } else {
                    showAssociations = false;
                }
                Group group = (Group) this.dialog._$_findCachedViewById(R.id.grpAssociations);
                if (group != null) {
                    views.ViewUtils.setVisible(group, showAssociations);
                }
                ImageButton imageButton = (ImageButton) this.dialog._$_findCachedViewById(R.id.btnLike);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageButton, "btnLike");
                int visibility;
                // The like button follows the same rule, using GONE rather than INVISIBLE so a
                // hidden button takes no layout space.
                if (showAssociations) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                imageButton.setVisibility(visibility);
                BaseItemDetailsDialog.updateLikeButton(this.dialog, associations);
                BaseItemDetailsDialog.updateWatchlistButton(this.dialog, associations);
                // Only a non-null liked flag overwrites the dialog's like state, so a missing like
                // status keeps the previous one.
                if ((associations.getLikeStatus() != null ? associations.getLikeStatus().isLiked() : null) != null) {
                    this.dialog.likeStatus = associations.getLikeStatus().isLiked();
                }
                // A bookmark progress replaces the item's status with the progress's intValue as
                // text, so 42 becomes "42". It also marks the dialog attached, which the colouring
                // below reads; without progress, isAttached keeps its earlier value.
                if ((associations.getBookmarksStatus() != null ? associations.getBookmarksStatus().getProgress() : null) != null) {
                    this.dialog.getPlayableItem().setStatus(new Status(String.valueOf(associations.getBookmarksStatus().getProgress().intValue()), null, new dt.ote.poc.data.entity.middleware.HrefContainer(null, "", ""), null));
                    this.dialog.isAttached = true;
                }
                Playable playable = this.dialog.getPlayableItem();
                boolean isAttached = this.dialog.isAttached;
                ProgressBar progressBar = (ProgressBar) this.dialog._$_findCachedViewById(R.id.pbProgress);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "pbProgress");
                // A stored bookmark shows the band and a white progress bar
                ColorStateList colorStateList;
                if (isAttached) {
                    View viewFasa = this.dialog._$_findCachedViewById(R.id.viewFasa);
                    if (viewFasa != null) {
                        views.ViewUtils.setVisible(viewFasa, true);
                    }
                    colorStateList = ColorStateList.valueOf(-1);
                } else {
                    // requireContext throws if the dialog has no context, so this branch needs an
                    // attached dialog.
                    Context context = this.dialog.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    colorStateList = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.colorSecondary));
                }
                progressBar.setProgressTintList(colorStateList);
                if (playable != null) {
                    playable.setupProgressBar(progressBar);
                }
            }
            // Runs for every Success, with or without associations. Clearing both hrefs with
            // setValue bypasses the equality check in setAddHref and setRemoveHref, so a later
            // identical like or watchlist href is posted again.
            MovieDetailViewModel viewModel = this.dialog.getViewModel();
            viewModel.addHref.setValue(null);
            viewModel.removeHref.setValue(null);
            // A Success can still carry a server error code; its message is wrapped in a Throwable
            // for the parent fragment.
            if (((AssociationResponse) ((Resource.Success) resource2).getData()).getErrorCode() != null) {
                Fragment parentFragment = this.dialog.getParentFragment();
                if (parentFragment instanceof BaseFragment2) {
                    baseFragment2 = (BaseFragment2) parentFragment;
                }
                if (baseFragment2 != null) {
                    baseFragment2.handleError(new Throwable(((AssociationResponse) ((Resource.Success) resource2).getData()).getErrorMessage()));
                    return;
                }
                return;
            }
            return;
        } else if (resource2 instanceof Resource.Failure) {
            Fragment parentFragment2 = this.dialog.getParentFragment();
            if (parentFragment2 instanceof BaseFragment2) {
                baseFragment2 = (BaseFragment2) parentFragment2;
            }
            if (baseFragment2 != null) {
                baseFragment2.handleError(((Resource.Failure) resource2).getThrowable());
            }
        }
    }
}
