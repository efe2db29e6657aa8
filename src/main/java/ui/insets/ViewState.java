package ui.insets;

import android.view.View;
import android.view.ViewGroup;

/**
 * The padding and margins a view had before any insets were applied; ViewInsetter adds the insets
 * to these, so repeated passes do not add them again.
 */
public final class ViewState {
    public final ViewDimensions padding;
    public final ViewDimensions margin;

    public ViewState(View view) {
        padding = new ViewDimensions(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            margin = new ViewDimensions(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
        } else {
            margin = ViewDimensions.EMPTY;
        }
    }
}
