/*
 * Observes playable loads for the info fragment. A success with non-null data is bound through
 * bindPlayable, and a failure's throwable goes to handleError. Empty successes and other states
 * are ignored, and the observer never removes itself.
 */
package player.ui;

import androidx.lifecycle.Observer;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

public final class PlayableObserver<T> implements Observer {
    public final InfoFragment owner;

    @Override
    public void onChanged(Object o) {
        Resource it = (Resource) o;
        if (it instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) it;
            if (success.getData() != null) {
                this.owner.bindPlayable((Playable) success.getData());
            }
        } else if (it instanceof Resource.Failure) {
            this.owner.handleError(((Resource.Failure) it).getThrowable());
        }
    }

    public PlayableObserver(InfoFragment owner) {
        this.owner = owner;
    }
}
