package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;

/** A task's cancel listener with the lock that guards it; TaskRunner calls the listener once the task is cancelled. */
public final class CancelListenerHolder {
    public final Object lock = new Object();
    public OnCanceledListener listener;

    public CancelListenerHolder(OnCanceledListener listener) {
        this.listener = listener;
    }
}
