/*
 * Packs a target object and an int argument into a Runnable, so a single call can be posted to a
 * Handler. kind is fixed by the constructor and picks which method run invokes on the target, and
 * the constructors here set kinds 0, 2 and 4.
 */
package ui.async;

import com.google.android.gms.cast.framework.media.MediaNotificationService;
import com.google.android.gms.common.api.internal.zabq;

import media.PlaybackController;

import vault.VaultHelper;

public class IndexedRunnable implements Runnable {
    public final int arg;
    public final Object target;
    public final int kind;

    public IndexedRunnable(TypefaceCallback typefaceCallback, int i) {
        this.kind = 0;
        this.target = typefaceCallback;
        this.arg = i;
    }

    @Override
    public void run() {
        // Kind 0 passes the int to a TypefaceCallback's notifyResult, kind 2 stops the media
        // notification service with it as the start id, and kind 3 dispatches it to a playback
        // listener. Any other kind, including 4, passes it to onConnectionSuspended.
        switch (this.kind) {
            case 0:
                ((TypefaceCallback) this.target).notifyResult(this.arg);
                return;
            case 1:
                // The helper never returns normally.
                VaultHelper.check(this.target);
                throw null;
            case 2:
                ((MediaNotificationService) this.target).stopSelf(this.arg);
                return;
            case 3:
                ((PlaybackController) this.target).listener.dispatch(this.arg);
                return;
            default:
                ((zabq) this.target).onConnectionSuspended(this.arg);
                return;
        }
    }

    public IndexedRunnable(MediaNotificationService mediaNotificationService, int i) {
        this.kind = 2;
        this.target = mediaNotificationService;
        this.arg = i;
    }

    public IndexedRunnable(zabq callbacks, int i) {
        this.kind = 4;
        this.target = callbacks;
        this.arg = i;
    }
}
