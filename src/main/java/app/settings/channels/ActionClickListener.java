/*
 * Routes clicks from several screens through one listener: each constructor stores a target object
 * and an action code, and onClick switches on the code, casts the target back to the type that
 * constructor took and acts on it. Code 0 dismisses a dialog, 2 flips the mute state of the
 * activity's player, 3 hands a header row's item to its adapter's see-all callback, 4 opens a
 * program row's playable through its adapter's listener, and the default branch, reached with code
 * 5, posts an episode to the details fragment.
 */
package app.settings.channels;

import android.view.View;

import app.epg.ribbon.PlayRequester;
import app.epg.ribbon.ProgramListAdapter;
import app.home.cards.HeaderAdapter;
import com.afollestad.materialdialogs.MaterialDialog;
import app.tvguide.TvGuideListFragment;
import app.vod.EpisodeAdapter;
import app.ui.util.AndroidUtilsKt;

import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.general.HeaderItem;
import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import dt.ote.poc.presentation.player.PlaybackManager;
import player.ui.BasePlayerFragment;
import androidx.recyclerview.widget.RecyclerView;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and is set once by the constructor; the target's runtime type
     * must match that branch or the cast there throws ClassCastException.
     */
    public final int actionType;
    public final Object target;

    /**
     * Code 2: the target is the activity whose player fragment holds the player to mute or unmute.
     */
    public ActionClickListener(MainActivity mainActivity) {
        this.actionType = 2;
        this.target = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                ((MaterialDialog) this.target).dismiss();
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) this.target;
                BasePlayerFragment basePlayerFragment = mainActivity.playerFragment;
                // With no player fragment or no player yet, the click does nothing; otherwise mute
                // becomes the opposite of its current value.
                if (basePlayerFragment != null) {
                    PlaybackManager player = basePlayerFragment.getVideoPlayer();
                    if (player != null) {
                        player.setMuted(!player.isMuted());
                    }
                }
                return;
            case 3:
                HeaderAdapter.GradientHeaderHolder gradientHeaderHolder = (HeaderAdapter.GradientHeaderHolder) this.target;
                // A holder that is being removed or is not yet laid out reports NO_POSITION, which
                // is not a valid index into the list, so such clicks are dropped.
                if (gradientHeaderHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                HeaderItem item = ((HeaderAdapter) gradientHeaderHolder.getBindingAdapter()).getCurrentList().get(gradientHeaderHolder.getAdapterPosition());
                // The item is read from the adapter's current list at the holder's position and
                // passed to the adapter's see-all callback.
                Function1<HeaderItem, Unit> function1 = ((HeaderAdapter) ((HeaderAdapter.GradientHeaderHolder) this.target).getBindingAdapter()).getOnSeeAllClick();
                Intrinsics.checkNotNullExpressionValue(item, "item");
                function1.invoke(item);
                return;
            case 4:
                ProgramListAdapter.ProgramViewHolder programViewHolder = (ProgramListAdapter.ProgramViewHolder) this.target;
                // When getItemOrNull yields null for the row's position, the click is ignored.
                Playable itemOrNull = AndroidUtilsKt.getItemOrNull((ProgramListAdapter) programViewHolder.getBindingAdapter(), programViewHolder.getAdapterPosition());
                if (itemOrNull != null) {
                    ProgramListAdapter.ProgramViewHolder programViewHolder2 = (ProgramListAdapter.ProgramViewHolder) this.target;
                    PlayRequester playRequester = ((ProgramListAdapter) programViewHolder2.getBindingAdapter()).getListener();
                    programViewHolder2.getAdapterPosition();
                    ((TvGuideListFragment) playRequester).openPlayable(itemOrNull);
                    return;
                }
                return;
            // Reached by code 5 from the episode constructor; like code 4 it looks up the row's
            // item, does nothing when it is null, and otherwise posts it through the adapter's
            // callbacks object.
            default:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) this.target;
                Playable itemOrNull2 = (Playable) AndroidUtilsKt.getItemOrNull((EpisodeAdapter) episodeViewHolder.getBindingAdapter(), episodeViewHolder.getAdapterPosition());
                if (itemOrNull2 != null) {
                    VodDetailsFragment vodDetailsFragment = (VodDetailsFragment) ((EpisodeAdapter) ((EpisodeAdapter.EpisodeViewHolder) this.target).getBindingAdapter()).callbacks;
                    vodDetailsFragment.postEpisodeEvent(itemOrNull2);
                    return;
                }
                return;
        }
    }

    public ActionClickListener(ProgramListAdapter.ProgramViewHolder programViewHolder) {
        this.actionType = 4;
        this.target = programViewHolder;
    }

    public ActionClickListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.actionType = 5;
        this.target = episodeViewHolder;
    }

    /**
     * Code 0: the click closes the given dialog.
     */
    public ActionClickListener(MaterialDialog appDialog) {
        this.actionType = 0;
        this.target = appDialog;
    }

    public ActionClickListener(HeaderAdapter.GradientHeaderHolder gradientHeaderHolder) {
        this.actionType = 3;
        this.target = gradientHeaderHolder;
    }
}
