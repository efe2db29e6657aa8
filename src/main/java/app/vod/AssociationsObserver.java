/*
 * Handles each result of the associations request for the VOD details screen. On success it passes
 * the associations to the fragment and sets its episodesIndex. It clears two pending values on the
 * view model and stores the bookmark status. When a bookmarked episode is known, it marks that
 * episode in the episode rows and then dismisses the rental dialog held in sectionState. On
 * failure it reports the error and, for a logged-in user, binds empty associations.
 */
package app.vod;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.util.AndroidUtilsKt;

import androidx.fragment.app.DialogFragment;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse;
import dt.ote.poc.data.entity.middleware.associations.Associations;
import dt.ote.poc.data.entity.middleware.associations.BookmarkStatus;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

import gr.dorvovik.cosmotetv.android.R;

import com.xwray.groupie.Item;
import com.xwray.groupie.Section;

import java.util.Objects;

import androidx.lifecycle.Observer;
import kotlin.Pair;

import views.ViewUtils;

import app.vod2.EpisodeItem;
import app.vod2.EpisodesItem;

/**
 * Holds the fragment so each emission can update its fields and views directly.
 */
public final class AssociationsObserver<T> implements Observer<T> {
    public final VodDetailsFragment fragment;

    public AssociationsObserver(VodDetailsFragment VodDetailsFragment) {
        this.fragment = VodDetailsFragment;
    }

    @Override
    public void onChanged(Object o) {
        // Emissions other than Success or Failure match neither branch, so they leave the screen
        // unchanged.
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) resource;
            Associations associations = ((AssociationResponse) success.getData()).getAssociations();
            this.fragment.bindAssociations(associations);
            Context context = this.fragment.getContext();
            // Tablets get 1; phones get 2, and so does a detached fragment whose context is null.
            // PlayableObserver reads this index to find the PlayableItem in mainAdapter.
            this.fragment.episodesIndex = context != null && AndroidUtilsKt.isTablet(context) ? 1 : 2;
            ChannelActionsViewModel viewModel = VodDetailsFragment.getViewModel(this.fragment);
            // Both pending values are reset to null once a successful response has arrived.
            viewModel.pendingAssociationUpdate.setValue(null);
            viewModel.pendingAssociationResult.setValue(null);
            Associations associationDeck = ((AssociationResponse) success.getData()).getAssociations();
            // With no associations in the response the stored bookmark status becomes null.
            this.fragment.bookmarkStatus = associationDeck != null ? associationDeck.getBookmarksStatus() : null;
            VodDetailsFragment detailsFragment = this.fragment;
            Associations associationDeck2 = ((AssociationResponse) success.getData()).getAssociations();
            BookmarkStatus bookmarkStatus2 = associationDeck2 != null ? associationDeck2.getBookmarksStatus() : null;
            String episodeGuid = bookmarkStatus2 != null ? bookmarkStatus2.getEpisodeGuid() : null;
            Integer progress = bookmarkStatus2 != null ? bookmarkStatus2.getProgress() : null;
            // The bookmark needs both a guid and a progress value; if either is missing, no
            // episode row or bookmark label is touched.
            if (episodeGuid != null && progress != null) {
                Context context2 = detailsFragment.getContext();
                // Only a phone with a context takes this path. A tablet, or a null context, takes
                // the else branch below.
                if (context2 != null && !AndroidUtilsKt.isTablet(context2)) {
                    Section episodesSection = detailsFragment.episodesAdapter;
                    // A missing episodesAdapter gives a count of 0, so the loop is skipped.
                    int count = episodesSection != null ? episodesSection.getItemCount() : 0;
                    for (int i = 0; i < count; i++) {
                        Section section = detailsFragment.episodesAdapter;
                        Item item = section != null ? section.getItem(i) : null;
                        // Items of any other type become null and are skipped by the null checks
                        // below.
                        if (!(item instanceof EpisodeItem)) {
                            item = null;
                        }
                        EpisodeItem episodeItem = (EpisodeItem) item;
                        Playable playable = episodeItem != null ? episodeItem.playable : null;
                        // Objects.equals tolerates a null guid. An item with no playable never
                        // matches the non-null bookmark guid, so its marker is cleared.
                        if (Objects.equals(playable != null ? playable.getGuid() : null, episodeGuid)) {
                            if (episodeItem != null) {
                                // Only the matching episode keeps the guid/progress pair; every
                                // other EpisodeItem is reset to null, so an earlier bookmark
                                // marker does not stay on screen.
                                episodeItem.bookmarkProgress = new Pair<>(episodeGuid, progress);
                            }
                        } else if (episodeItem != null) {
                            episodeItem.bookmarkProgress = null;
                        }
                    }
                    Section updatedSection = detailsFragment.episodesAdapter;
                    if (updatedSection != null) {
                        // A single notifyChanged after the loop redraws the whole section at once,
                        // not once per item.
                        updatedSection.notifyChanged();
                    }
                } else {
                    Section episodesSection = detailsFragment.episodesAdapter;
                    int count = episodesSection != null ? episodesSection.getItemCount() : 0;
                    for (int i2 = 0; i2 < count; i2++) {
                        Section section = detailsFragment.episodesAdapter;
                        Item item = section != null ? section.getItem(i2) : null;
                        if (!(item instanceof EpisodesItem)) {
                            item = null;
                        }
                        EpisodesItem episodesItem = (EpisodesItem) item;
                        if (episodesItem != null) {
                            // Each EpisodesItem row gets the same pair and refreshes itself,
                            // because the bookmarked episode is picked out inside that row.
                            episodesItem.bookmarkProgress = new Pair<>(episodeGuid, progress);
                        }
                        if (episodesItem != null) {
                            episodesItem.refresh();
                        }
                    }
                    Playable playable2 = detailsFragment.playable;
                    // The guid is looked up in the fragment's playable; if it is not found there,
                    // the bookmark label is left as it was.
                    Playable episode = playable2 != null ? playable2.getEpisodeByGuid(episodeGuid) : null;
                    if (episode != null) {
                        Context requireContext = detailsFragment.requireContext();
                        String seasonEpisodeNumber = episode.getSeasonEpisodeNumber(requireContext);
                        // Sets the label to the episode's season/episode text, then makes it
                        // visible.
                        TextView textView = (TextView) detailsFragment._$_findCachedViewById(R.id.txtBookmarkInfo);
                        if (textView != null) {
                            textView.setText(seasonEpisodeNumber);
                        }
                        TextView textView2 = (TextView) detailsFragment._$_findCachedViewById(R.id.txtBookmarkInfo);
                        if (textView2 != null) {
                            ViewUtils.setVisible(textView2, true);
                        }
                    }
                }
            }
            // sectionState holds the rental dialog opened by ProductsObserver. The dialog is
            // dismissed only while it is added to a fragment manager.
            Fragment rentDialog = this.fragment.sectionState;
            if (rentDialog != null && rentDialog.isAdded()) {
                DialogFragment dialog = this.fragment.sectionState;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } else if (resource instanceof Resource.Failure) {
            this.fragment.handleError(((Resource.Failure) resource).getThrowable());
            if (this.fragment.isUserLoggedIn()) {
                // A logged-in user's associations are rebound as null after the failure; a guest's
                // binding is left untouched.
                this.fragment.bindAssociations(null);
            }
        }
    }
}
