package audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import lifecycle.SessionManager;

/**
 * Receives ACTION_AUDIO_BECOMING_NOISY for lifecycle.SessionManager's mode 1 and tells the listener on the
 * handler's thread, while the manager still has the receiver registered.
 */
public class NoisyReceiver extends BroadcastReceiver implements Runnable {
    private final SessionManager manager;
    private final Handler handler;
    private final NoisyListener listener;

    public NoisyReceiver(SessionManager manager, Handler handler, NoisyListener listener) {
        this.manager = manager;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            handler.post(this);
        }
    }

    @Override
    public void run() {
        if (manager.isPaused()) {
            listener.onAudioBecomingNoisy();
        }
    }
}
