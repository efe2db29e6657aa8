/*
 * Handles taps on the recommendations info button by opening content for the selected Playable. It
 * first reports user interaction to a PlayerFragmentMobile parent, whether or not anything is
 * selected. Navigation happens only when a Playable is selected and the hosting activity is
 * MainActivity. Movies and series open the movie details destination, and programs and episodes
 * ask the fragment's event listener to show watch-next. A null or unhandled type is only logged,
 * and only when logging is enabled.
 */
package app.player.recommendations;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.landing.MainActivity;

import java.util.Objects;

import app.ui.base.BaseViewModelFragment;
import logging.Logger2;
import app.landing.actions.PlayableNavAction;

import gr.dorvovik.cosmotetv.android.R;

public final class RecommendationClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        PlayableNavAction navAction = null;
        Playable selected = this.fragment.selectedPlayable;
        if (selected != null)
        {
            FragmentActivity activity = this.fragment.getActivity();
            // navAction doubles as the MainActivity check: it stays null outside MainActivity, and
            // that skips all navigation below.
            if (activity instanceof MainActivity)
            {
                navAction = new PlayableNavAction(selected);
            }
        }

        Fragment parentFragment = this.fragment.getParentFragment();
        PlayerFragmentMobile playerFragment = null;
        if (parentFragment instanceof PlayerFragmentMobile)
        {
            playerFragment = (PlayerFragmentMobile) parentFragment;
        }

        if (playerFragment != null)
        {
            // Interaction is reported before any navigation, even when nothing is selected.
            playerFragment.onUserInteraction();
        }

        Playable playable = this.fragment.selectedPlayable;
        if (playable != null && navAction != null)
        {
            ItemType type = playable.getType();
            if (type != null)
            {
                switch (type)
                {
                    case MOVIE:
                    case SERIES:
                    {
                        NavController navController = NavHostFragment.findNavController(this.fragment);
                        // Popping up to the same destination inclusively removes an existing
                        // details screen first, so repeated taps replace it instead of stacking
                        // copies.
                        NavOptions navOptions = new NavOptions.Builder()
                                .setLaunchSingleTop(false)
                                .setPopUpTo(R.id.movie_details_new_dest, true)
                                .setEnterAnim(-1)
                                .setExitAnim(-1)
                                .setPopEnterAnim(-1)
                                .setPopExitAnim(-1)
                                .build();
                        navController.navigate(R.id.movie_details_new_dest, navAction.getArguments(), navOptions, null);
                        // Returning right away also skips the unknown-type log below.
                        this.fragment.hideMainToolbar();
                        return;
                    }
                    case PROGRAM:
                    case EPISODE:
                    {
                        RecommendationsFragment recommendationsFragment = this.fragment;
                        BaseViewModelFragment.Callbacks eventListener = recommendationsFragment.eventListener;
                        Playable current = recommendationsFragment.selectedPlayable;
                        ((PlayerFragmentMobile) eventListener).showWatchNext(current);
                        return;
                    }
                    default:
                        break;
                }
            }

            // Reached for a null type or any type outside the four handled above, and logged only
            // when the level is above 0.
            if (Logger2.getLevel() > 0)
            {
                StringBuilder message = new StringBuilder().append("Tried to navigate to unknown ItemType (");
                Playable current = this.fragment.selectedPlayable;
                Objects.requireNonNull(current);
                Logger2.log(null, message.append(current.getType()).append(") details").toString());
            }
        }

    }

    public RecommendationClickListener(RecommendationsFragment fragment) {
		this.fragment = fragment;
    }

	/**
	 * The fragment whose selection, activity and parent drive every decision in onClick.
	 */
	public final RecommendationsFragment fragment;

}
