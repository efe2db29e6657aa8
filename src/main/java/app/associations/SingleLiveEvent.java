/*
 * LiveData for one-off events: each setValue raises the pending flag, and every observer is
 * wrapped in a PlaybackObserver that also receives this event.
 */
package app.associations;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import player.ui.PlaybackObserver;

import java.util.concurrent.atomic.AtomicBoolean;

import ui.insets.PreconditionsKt;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        PreconditionsKt.checkParameterNotNull(owner, "owner");
        // Only a warning is logged when another observer is already active; registration still
        // goes ahead.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new PlaybackObserver<T>(this, (Observer<T>) observer));
    }

    @Override
    public void setValue(T t) {
        // The flag is raised before dispatch, so it is already set when the wrapped observers are
        // called.
        this.pending.set(true);
        super.setValue(t);
    }
}
