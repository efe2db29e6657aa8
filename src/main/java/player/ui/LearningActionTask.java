/*
 * Decides whether a learning action starts for a programme. It uses the given playable or, when
 * that is null, the current channel's current EPG item. A null item or a DVB program only logs and
 * stops. Anything else launches LearningActionBlock in the fragment's view lifecycle scope,
 * carrying this task and the resolved item.
 */
package player.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.Coroutines;
import dt.ote.poc.data.entity.middleware.metadata.ChannelWithEpg;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import logging.Logger2;

public final class LearningActionTask implements Runnable {
    public final BasePlayerFragment fragment;
    public final Playable playable;
    /**
     * Kept with the task so LearningActionBlock, which receives this task, can reach it; run
     * itself does not read it.
     */
    public final long startTime;

    public LearningActionTask(BasePlayerFragment basePlayerFragment, Playable playable, long j) {
        this.fragment = basePlayerFragment;
        this.playable = playable;
        this.startTime = j;
    }

    @Override
    public final void run() {
        ChannelWithEpg channelExtensions;
        Playable epgItemLike = this.playable;
        // A null playable falls back to the current channel's current EPG item, which may itself
        // be null.
        if (epgItemLike == null) {
            Playable currentPlayable = this.fragment.getCurrentPlayable();
            epgItemLike = (currentPlayable == null || (channelExtensions = currentPlayable.getChannelExtensions()) == null) ? null : channelExtensions.getCurrentEpgItem();
        }
        if (epgItemLike == null) {
            // Nothing is logged unless at least one logger is registered.
            if (Logger2.loggerCount() > 0) {
                Logger2.log(null, "Learning Action: Canceled because playable was null");
            }
        } else if (epgItemLike.isDvbProgram()) {
            if (Logger2.loggerCount() > 0) {
                Logger2.log(null, "Learning Action: Canceled because playable was a DVB program");
            }
        } else {
            // getViewLifecycleOwner throws when the fragment has no view, so run must execute
            // while the view exists. The launched block is tied to that view lifecycle and is
            // cancelled with it.
            LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
            Coroutines.launch$default(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new LearningActionBlock(this, epgItemLike, null), 3, null);
        }
    }
}
