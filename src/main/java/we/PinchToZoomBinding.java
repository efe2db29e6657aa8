/*
 * Finds the hint's icon under the given root once, through bind and the private constructor;
 * pinchIcon is null when no view under root has id pinchIcon.
 */
package we;

import android.view.View;
import android.widget.ImageView;

import gr.dorvovik.cosmotetv.android.R;

/** The pinch-to-zoom hint (R.layout.layout_pinch_to_zoom): its animated icon. */
public final class PinchToZoomBinding {
    public final View root;
    public final ImageView pinchIcon;

    private PinchToZoomBinding(View root) {
        this.root = root;
        this.pinchIcon = root.findViewById(R.id.pinchIcon);
    }

    public static PinchToZoomBinding bind(View root) {
        return new PinchToZoomBinding(root);
    }
}
