package labels;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

/** A view's label: shown as its tooltip on long press or hover. */
public final class ViewLabels {
    private ViewLabels() {
    }

    public static void applyLabel(View view, CharSequence label) {
        TooltipCompat.setTooltipText(view, label);
    }
}
