package ui.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Applies each insets pass to the view through its ViewInsetter, from the view's initial state;
 * consumes the insets when the insetter's flags are 1 (AppUtils.applyWindowInsets' consume).
 */
public final class InsetsApplyListener implements OnApplyWindowInsetsListener {
    private final ViewInsetter insetter;
    private final ViewState initialState;

    public InsetsApplyListener(ViewInsetter insetter, ViewState initialState) {
        this.insetter = insetter;
        this.initialState = initialState;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        insetter.applyInsets(view, insets, initialState);
        return insetter.flags == 1 ? WindowInsetsCompat.CONSUMED : insets;
    }
}
