/*
 * LiveData observer that casts each emitted value to Playable and marks it as playing in the host
 * fragment's EPG item adapter.
 */
package app.playback.bind;

import androidx.lifecycle.Observer;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

public final class PlayableConsumer<T> implements Observer {

    public final ReplayTvFragment host;
    
    public PlayableConsumer(ReplayTvFragment replayFragment) {
        this.host = replayFragment;
    }
    
    @Override
    public void onChanged(Object value) {
        Playable playable = (Playable) value;
        this.host.getEpgItemAdapter()
                 .setPlayingPlayable(playable);
    }
}
