package app.player.recommendations;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import playerview.PlayerFragment;

/**
 * Every scroll state change, settling and idle included, counts as user interaction for a
 * PlayerFragment parent; other parents are ignored.
 */
public final class RecommendationScrollListener extends RecyclerView.OnScrollListener {

    public RecommendationScrollListener(RecommendationsFragment fragment) {
        super();
		this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Fragment parentFragment = this.fragment.getParentFragment();
        PlayerFragment playerFragment;
        if (parentFragment instanceof PlayerFragment) {
            playerFragment = (PlayerFragment) parentFragment;
        } else {
            playerFragment = null;
        }

        if (playerFragment != null) {
            playerFragment.onUserInteraction();
        }


    }

	public final RecommendationsFragment fragment;
}
