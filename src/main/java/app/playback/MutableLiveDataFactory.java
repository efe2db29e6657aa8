/*
 * Supplies a new empty MutableLiveData on every invoke through the shared INSTANCE, so callers
 * never share one holder.
 */
package app.playback;

public final class MutableLiveDataFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final MutableLiveDataFactory INSTANCE = new MutableLiveDataFactory();

    public MutableLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new androidx.lifecycle.MutableLiveData<>();
    }

}
