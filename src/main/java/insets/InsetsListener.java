package insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

/**
 * Pads a bar with the system bars' insets (IndicatorBottomNavigationView builds it with kind 22):
 * its bottom padding grows by the bottom inset, its start/end paddings by the side insets, on top
 * of the padding the view was created with.
 */
public final class InsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        initialPadding.bottom += insets.getSystemWindowInsetBottom();
        boolean rtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        initialPadding.start += rtl ? right : left;
        initialPadding.end += rtl ? left : right;
        initialPadding.applyToView(view);
        return insets;
    }
}
