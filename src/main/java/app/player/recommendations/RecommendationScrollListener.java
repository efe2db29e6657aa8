/*
 * Reports scroll activity in the recommendations list to the enclosing player fragment as user
 * interaction; its only state is the fragment passed in.
 */
package app.player.recommendations;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Every scroll state change, settling and idle included, counts as user interaction for a
 * PlayerFragmentMobile parent; other parents are ignored.
 */
public final class RecommendationScrollListener extends RecyclerView.OnScrollListener {

    public RecommendationScrollListener(RecommendationsFragment fragment) {
        super();
		this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The parent is looked up on every callback instead of being cached, so it always reflects
        // the fragment's current parent.
        Fragment parentFragment = this.fragment.getParentFragment();
        PlayerFragmentMobile playerFragment;
        if (parentFragment instanceof PlayerFragmentMobile) {
            playerFragment = (PlayerFragmentMobile) parentFragment;
        } else {
            playerFragment = null;
        }

        if (playerFragment != null) {
            playerFragment.onUserInteraction();
        }


    }

	/**
	 * Used only to reach the fragment's parent.
	 */
	public final RecommendationsFragment fragment;
}
