/*
 * Makes a media route button fully transparent while it is disabled and opaque when enabled, so it
 * keeps its space in the layout.
 */
package dt.ote.poc.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.mediarouter.app.MediaRouteButton;

public final class AutoHideMediaRouteButton extends MediaRouteButton {
    public AutoHideMediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only opacity changes; visibility is left as it was.
        setAlpha(enabled ? 1.0F : 0.0F);
    }
}
