package app.ui.binding;

import gr.dorvovik.cosmotetv.android.R;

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

    /** Binds the player layout: the views the player screen reads, looked up by id. */
    public static TvViewBinding bind(View root) {
        TvViewBinding binding = new TvViewBinding(root, root.findViewById(R.id.tvView));
        return binding;
    }
}
