/*
 * A ConstraintLayout that reports no overlapping rendering, so the framework can apply alpha to
 * each child directly instead of through an offscreen layer.
 */
package dt.ote.poc.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class NonOverlappingConstraintLayout extends ConstraintLayout {

    public NonOverlappingConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

}
