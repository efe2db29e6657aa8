/*
 * Click callback for ribbon items set up by GridSetupRunnable. It checks the clicked playable for
 * null and opens it with openPlayable on the runnable's ChannelLogosFragment. The position is
 * unboxed but does not change the result.
 */
package app.tvguide;

import java.util.Objects;

import app.base.BaseFragment2;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

public final class RibbonPlayableClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final GridSetupRunnable runnable;

    @Override
    public Object invoke(Object value, Object index) {
        Playable playable = (Playable) value;
        ((Number) index).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playable, "playable");
        BaseFragment2 fragment = runnable.fragment;
        // Throws NullPointerException if the runnable holds no fragment.
        Objects.requireNonNull(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playable, "playable");
        fragment.openPlayable(playable);
        return kotlin.Unit.INSTANCE;
    }

    public RibbonPlayableClickHandler(GridSetupRunnable runnable) {
        super(2);
        this.runnable = runnable;
    }
}
