/*
 * Keeps the activity's player in step with the observed playable: a non-null value opens the
 * player, and null closes it.
 */
package app.landing.actions;

import androidx.lifecycle.Observer;
import app.playback.PlayableAndPlayType;
import dt.ote.poc.presentation.view.landing.MainActivity;

public final class ErrorStateObserver<T> implements Observer<PlayableAndPlayType> {
    public final MainActivity activity;

    public ErrorStateObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onChanged(PlayableAndPlayType playableAndPlayType) {
        if (playableAndPlayType != null) {
            // The open check stops a repeated non-null emission from opening an already open
            // player again.
            if (!this.activity.isPlayerOpen()) {
                this.activity.openPlayer(true);
            }
        } else {
            MainActivity.closePlayer(this.activity, false, 1);
        }
    }
}
