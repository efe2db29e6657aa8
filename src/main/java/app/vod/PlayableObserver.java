/*
 * Applies each result of the playable request to the VOD details fragment. On success with data,
 * it stores the playable, passes its guid to the view model and updates the details and series
 * views. Unless the screen was opened from the player, it also replaces the PlayableItem at
 * episodesIndex. Every success then applies associations for whichever playable the fragment holds
 * and keeps the view model's related-content href in step with the new data.
 */
package app.vod;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.metadata.RelatedContent;
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

import java.util.Objects;

import androidx.lifecycle.Observer;
import app.vod2.PlayableItem;

public final class PlayableObserver<T> implements Observer<T> {
    public final VodDetailsFragment fragment;

    public PlayableObserver(VodDetailsFragment VodDetailsFragment) {
        this.fragment = VodDetailsFragment;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) resource;
            // A success with null data skips these updates, but the steps below still run using
            // the playable stored earlier.
            if (success.getData() != null) {
                this.fragment.playable = (Playable) success.getData();
                VodDetailsFragment.getViewModel(this.fragment).setGuid(((Playable) success.getData()).getGuid());
                VodDetailsFragment detailsFragment = this.fragment;
                // The cast assumes the row at episodesIndex, set by AssociationsObserver, holds a
                // PlayableItem. Screens opened from the player skip this row update.
                if (!detailsFragment.fromPlayer) {
                    Playable playable = (Playable) success.getData();
                    ((PlayableItem) detailsFragment.mainAdapter.get(detailsFragment.episodesIndex)).playable = playable;
                    detailsFragment.mainAdapter.notifyItemChanged(detailsFragment.episodesIndex);
                }
                VodDetailsFragment.updatePlayableDetails(this.fragment, (Playable) success.getData());
                VodDetailsFragment.onSeriesLoaded(this.fragment, (Playable) success.getData());
            }
            VodDetailsFragment detailsFragment = this.fragment;
            Playable playable2 = detailsFragment.playable;
            if (playable2 != null) {
                // Runs even when the new data was null, as long as an earlier playable is still
                // held.
                VodDetailsFragment.applyAssociations(detailsFragment, playable2);
            }
            ChannelActionsViewModel viewModel = VodDetailsFragment.getViewModel(this.fragment);
            RelatedContent related = success.getData() == null ? null : ((Playable) success.getData()).getRelated();
            HrefContainer relatedContentHref;
            // A missing related section or href gives null, which clears the view model's
            // related-content href.
            String href = (related == null || (relatedContentHref = related.getRelatedContentHref()) == null) ? null : relatedContentHref.getHref();
            // The value is set only when it differs, so observers of relatedContentHref are not
            // triggered again by the same href.
            if (!Objects.equals((String) viewModel.relatedContentHref.getValue(), href)) {
                viewModel.relatedContentHref.setValue(href);
            }
        } else if (resource instanceof Resource.Failure) {
            this.fragment.handleError(((Resource.Failure) resource).getThrowable());
            VodDetailsFragment detailsFragment = this.fragment;
            Playable playable3 = detailsFragment.playable;
            if (playable3 != null) {
                // On failure the previously loaded playable, if any, still has its associations
                // applied.
                VodDetailsFragment.applyAssociations(detailsFragment, playable3);
            }
        }
    }
}
