/*
 * Swaps the fragment in the recommendation panel whenever the observed Playable changes. A value
 * with an item type shows the panel. It then installs live details for channel, program and DVB
 * video channel types, or VOD details for movie, episode and series types. The swap is skipped
 * when the fragment already there covers the new item. A null value, or one with no type, removes
 * the current fragment and clears the activity's reference. Every branch that changes the panel
 * goes through the single transaction begun at the top.
 */
package app.landing.actions;

import android.view.View;
import app.base.BaseFragment2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.Observer;
import app.ui.binding.MainActivityBinding;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.player.PlayerStatus;
import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.presentation.view.landing.live.LiveDetailsFragmentNew;
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import gr.dorvovik.cosmotetv.android.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import ui.insets.PreconditionsKt;

public final class RecommendationObserver<T> implements Observer<Playable> {
    public final MainActivity activity;

    public RecommendationObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onChanged(Playable playable) {
        Playable it = playable;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The previous fragment is read before anything changes, so it can be compared with the
        // new choice and then removed.
        BaseFragment2 lastFragment = this.activity.recommendationFragment;
        // Both a null Playable and a Playable whose type is null take the removal branch at the
        // end.
        if ((playable != null ? playable.getType() : null) != null) {
            MainActivityBinding binding = this.activity.binding;
            if (binding != null) {
                View flVideoRecommendations = binding.flVideoRecommendations;
                PreconditionsKt.checkNotNullMessage(flVideoRecommendations, "binding.flVideoRecommendations");
                flVideoRecommendations.setVisibility(View.VISIBLE);
                // recommendationType is stored before the fragment is chosen, so it is updated
                // even when a skip check below returns early.
                this.activity.recommendationType = it.getType();
                ItemType type = it.getType();
                if (type != null) {
                    BaseFragment2 newFragment;
                    switch (type) {
                        case CHANNEL:
                        case PROGRAM:
                        case DVB_VIDEO_CHANNEL:
                            newFragment = new LiveDetailsFragmentNew();
                            // Live details get only the isFromPlayer flag; no Playable is put into
                            // their arguments.
                            newFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("isFromPlayer", Boolean.TRUE)}));
                            break;
                        case MOVIE:
                        case EPISODE:
                        case SERIES:
                            newFragment = new VodDetailsFragment();
                            // VOD details also receive the Playable itself under the contentItem
                            // key.
                            newFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("contentItem", it), new Pair<>("isFromPlayer", Boolean.TRUE)}));
                            break;
                        default:
                            // Any item type other than these six throws instead of leaving the
                            // panel empty.
                            throw new NoWhenBranchMatchedException();
                    }
                    // An existing live details fragment is kept for any new live item, so moving
                    // between channels does not rebuild it.
                    if ((lastFragment instanceof LiveDetailsFragmentNew) && (newFragment instanceof LiveDetailsFragmentNew)) {
                        return;
                    }
                    // Two VOD fragments count as the same only when the new item has a series id
                    // equal to the old fragment's Playable series id. For example, two episodes of
                    // series S keep the old fragment, while a movie with no series id always
                    // replaces it.
                    if ((lastFragment instanceof VodDetailsFragment) && (newFragment instanceof VodDetailsFragment) && it.getSeriesId() != null) {
                        Playable lastItem = ((VodDetailsFragment) lastFragment).playable;
                        if (PreconditionsKt.areEqual(lastItem != null ? lastItem.getSeriesId() : null, it.getSeriesId())) {
                            return;
                        }
                    }
                    if (lastFragment != null) {
                        transaction.remove(lastFragment);
                    }
                    // The reference is updated before commit, so the next emission compares
                    // against the new fragment.
                    this.activity.recommendationFragment = newFragment;
                    transaction.replace(R.id.flVideoRecommendations, newFragment, null);
                    // A refresh is queued only when a player fragment exists, its status is WINDOW
                    // and the new panel is live details; launchWhenResumed holds the refresh until
                    // that fragment is resumed.
                    if ((this.activity.playerFragment != null ? this.activity.getPlayerStatus() : null) == PlayerStatus.WINDOW && (newFragment instanceof LiveDetailsFragmentNew)) {
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(newFragment);
                        BaseFragment2 refreshed = newFragment;
                        scope.launchWhenResumed((coroutineScope, continuation) -> {
                            LiveDetailsRefreshCoroutineKt.refreshLiveDetails(refreshed);
                            return Unit.INSTANCE;
                        });
                    }
                    transaction.commit();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                // An unset binding is reported as an uninitialized property instead of causing a
                // later null access.
                PreconditionsKt.throwUninitializedProperty("binding");
                throw null;
            }
        } else {
            // In this branch the panel fragment is removed and forgotten, but the panel view's
            // visibility is left as it was.
            if (lastFragment != null) {
                transaction.remove(lastFragment);
            }
            this.activity.recommendationFragment = null;
            transaction.commit();
        }
    }
}
