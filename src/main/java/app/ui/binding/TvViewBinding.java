package app.ui.binding;

import android.media.tv.TvView;
import android.view.View;

public final class TvViewBinding {
    public final TvView tvView;

    /**
     * root is accepted but not stored, so only tvView remains reachable.
     */
    public TvViewBinding(View root, TvView tvView) {
        this.tvView = tvView;
    }
}
