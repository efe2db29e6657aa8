package app.playback;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyModelTwo extends Lambda implements Function0 {
    public final PlayerViewModel playerViewModel;

    public LazyModelTwo(PlayerViewModel playerViewModel) {
        super(0);
        this.playerViewModel = playerViewModel;
    }

    @Override
    public Object invoke() {
        // The value read from playableMutableLazy must be a MutableLiveData, or this cast throws
        // ClassCastException.
        return (MutableLiveData) this.playerViewModel.getPlayableMutableLazy();
    }
}
