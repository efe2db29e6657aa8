/*
 * Zero-argument function that inflates the PlaybackManager's overlay ViewStub and returns the
 * result only if it is a ViewGroup. A missing stub or any other view type yields null.
 */
package app.playback;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import dt.ote.poc.presentation.player.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class OverlayViewProvider extends Lambda implements Function0 {
    public final PlaybackManager playbackManager;

    @Override
    public Object invoke() {
        View view;
        ViewStub viewStub = this.playbackManager.overlayStub;
        if (viewStub != null) {
            // ViewStub.inflate detaches the stub from its parent, so a second invoke on the same
            // stub throws; call this only once.
            view = viewStub.inflate();
        } else {
            view = null;
        }
        if (view instanceof ViewGroup) {
            return (ViewGroup) view;
        }
        return null;
    }

    public OverlayViewProvider(PlaybackManager playbackManager) {
        super(0);
        this.playbackManager = playbackManager;
    }
}
