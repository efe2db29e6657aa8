/*
 * Click callback for items in the ribbon guide grid. It checks the clicked playable for null and
 * opens it with openPlayable on the TvGuideRibbonsFragment held by its GuideSetupRunnable. The
 * position is unboxed but does not affect the result.
 */
package app.tvguide;

import java.util.Objects;

import app.base.BaseFragment2;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

public final class GuideGridPlayableClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final GuideSetupRunnable runnable;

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

    public GuideGridPlayableClickHandler(GuideSetupRunnable runnable) {
        super(2);
        this.runnable = runnable;
    }
}
