/*
 * Click handler that launches a DismissInfoCoroutine in the info fragment's lifecycle scope. The
 * coroutine is given this listener, whose fields hold the fragment and the clicked playable.
 */
package player.ui;

import android.view.View;

import coroutines.Coroutines;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import androidx.lifecycle.LifecycleOwnerKt;

public final class PlayableClickListener implements View.OnClickListener {
    public final InfoFragment owner;
    public final Playable playable;

    @Override
    public final void onClick(View view) {
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this.owner), null, 0, new DismissInfoCoroutine(this, null), 3, null);
    }

    public PlayableClickListener(InfoFragment owner, Playable playable) {
        this.owner = owner;
        this.playable = playable;
    }
}
