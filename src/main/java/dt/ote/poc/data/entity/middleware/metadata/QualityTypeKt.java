/*
 * Static helper that sets a quality badge on an ImageView from a QualityType.
 */
package dt.ote.poc.data.entity.middleware.metadata;

import android.view.View;
import android.widget.ImageView;

import gr.dorvovik.cosmotetv.android.R;

import ui.insets.PreconditionsKt;

public final class QualityTypeKt {
    // Shows the HD or 4K badge; any other quality hides the image.
    public static final void setupImgQuality(QualityType qualityType, ImageView imageView) {
        // Only the view is checked; a null quality is allowed and ends in the hidden branch.
        PreconditionsKt.checkParameterNotNull(imageView, "imgQuality");
        if (qualityType != null) {
            if (qualityType == QualityType.HD) {
                // Uses a white HD drawable rather than the enum's icon, so getIcon is not
                // consulted here.
                imageView.setImageResource(R.drawable.ic_hd_white);
                imageView.setVisibility(View.VISIBLE);
                return;
            } else if (qualityType == QualityType.FOURK) {
                imageView.setImageResource(R.drawable.ic_4k);
                imageView.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached for null and SD; GONE removes the view from layout instead of leaving an empty
        // gap.
        imageView.setVisibility(View.GONE);
    }
}
