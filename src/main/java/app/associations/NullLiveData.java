/*
 * LiveData whose constructor posts null. Observers get null once the main thread handles the post.
 * postValue can be called from any thread, and each create call builds a new instance.
 */
package app.associations;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NullLiveData<T> extends LiveData<T> {
    public static final Companion Companion = new Companion(null);

    public NullLiveData(DefaultConstructorMarker marker) {
        this.postValue(null);
    }

    /** Hands out a fresh LiveData whose only value is null. */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public <T> LiveData<T> create() {
            return new NullLiveData<>(null);
        }
    }
}
