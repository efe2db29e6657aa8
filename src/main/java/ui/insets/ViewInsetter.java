/*
 * Applies window insets to a view's padding and margins according to per-side bit flags. A Config
 * carries the flags, the constructor copies them into public fields, and applyInsets reads those
 * fields on each call together with the insets and a state whose padding and margin hold the
 * view's base dimensions. For each side, the types flags add the system gesture inset and take
 * precedence over the sides flags, which add the system window inset; a side with neither flag
 * keeps its current value. Padding is always written back, while margins are written only when
 * they change and only through MarginLayoutParams.
 */
package ui.insets;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Holds the padding and margin flags configured for a view and applies window insets to it.
 */
public final class ViewInsetter {
    /**
     * Debug messages under this tag are formatted only when Log.isLoggable allows DEBUG for it.
     */
    private static final String TAG = "Insetter";

    // Side flags
    private static final int LEFT = 1;
    /**
     * Each side is a single bit, matching the bit tests done through PreconditionsKt.hasFlag; TOP
     * | BOTTOM, for example, is 10.
     */
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;

    // Mode flags per side
    public int paddingSides;
    /**
     * Bits select the sides whose margin gets the system window inset added.
     */
    public int marginSides;
    // Mode flags per inset type
    public int paddingTypes;
    /**
     * Bits select the sides whose margin gets the system gesture inset added; a bit set here
     * overrides the same bit in marginSides.
     */
    public int marginTypes;
    public int flags;

    /**
     * Copies the Config ints, so changing the Config later does not affect this insetter; the
     * public fields can still be changed directly.
     */
    public ViewInsetter(Config builder) {
        paddingSides = builder.paddingSides;
        marginSides = builder.marginSides;
        paddingTypes = builder.paddingTypes;
        marginTypes = builder.marginTypes;
        flags = builder.flags;
    }

    /**
     * Updates the padding and margins of the given view from the insets and the view's initial
     * dimensions.
     */
    public void applyInsets(View view, WindowInsetsCompat insets, ViewState dims) {
        // Grab the operable insets object
        Insets sidesInsets = insets.getSystemWindowInsets();
        // Gesture insets serve the types flags, and system window insets serve the sides flags.
        Insets typesInsets = insets.getSystemGestureInsets();

        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, String.format(Locale.US, "applyInsetsToView. View: %s. Insets: %s. State: %s", view, insets, dims));
        }
        // New values start from the base dimensions in dims rather than the view's current
        // padding, so applying the same insets again gives the same result instead of adding them
        // twice.
        final ViewDimensions paddingDim = dims.padding;

        // Update the view's padding
        int left = view.getPaddingLeft();
        // Sides with no flag set keep the view's current padding.
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        // Worked case: paddingTypes BOTTOM and paddingSides LEFT | BOTTOM, base left 8 and bottom
        // 16, gesture bottom 48, window left 0 and bottom 24. Bottom becomes 16 + 48 = 64 because
        // the types flag wins, and left becomes 8 + 0 = 8.
        if (PreconditionsKt.hasFlag(paddingTypes, LEFT)) {
            left = paddingDim.left + typesInsets.left;
        } else if (PreconditionsKt.hasFlag(paddingSides, LEFT)) {
            left = paddingDim.left + sidesInsets.left;
        }
        if (PreconditionsKt.hasFlag(paddingTypes, TOP)) {
            top = paddingDim.top + typesInsets.top;
        } else if (PreconditionsKt.hasFlag(paddingSides, TOP)) {
            top = paddingDim.top + sidesInsets.top;
        }
        if (PreconditionsKt.hasFlag(paddingTypes, RIGHT)) {
            right = paddingDim.right + typesInsets.right;
        } else if (PreconditionsKt.hasFlag(paddingSides, RIGHT)) {
            right = paddingDim.right + sidesInsets.right;
        }
        if (PreconditionsKt.hasFlag(paddingTypes, BOTTOM)) {
            bottom = paddingDim.bottom + typesInsets.bottom;
        } else if (PreconditionsKt.hasFlag(paddingSides, BOTTOM)) {
            bottom = paddingDim.bottom + sidesInsets.bottom;
        }
        // Padding is set even when none of the values changed.
        view.setPadding(left, top, right, bottom);
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, String.format(
                    Locale.US,
                    "applyInsetsToView. Applied padding to %s: left=%d, top=%d, right=%d, bottom=%d}",
                    view, left, top, right, bottom));
        }

        // Margins can only be applied through MarginLayoutParams
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Without MarginLayoutParams the margin flags cannot be applied and throw
        // IllegalArgumentException; when no margin flag is set, the margins are simply left alone.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            final ViewDimensions marginDim = dims.margin;
            left = mlp.leftMargin;
            top = mlp.topMargin;
            right = mlp.rightMargin;
            bottom = mlp.bottomMargin;
            // Same precedence as for padding, using the margin base dimensions and the margin flag
            // fields.
            if (PreconditionsKt.hasFlag(marginTypes, LEFT)) {
                left = marginDim.left + typesInsets.left;
            } else if (PreconditionsKt.hasFlag(marginSides, LEFT)) {
                left = marginDim.left + sidesInsets.left;
            }
            if (PreconditionsKt.hasFlag(marginTypes, TOP)) {
                top = marginDim.top + typesInsets.top;
            } else if (PreconditionsKt.hasFlag(marginSides, TOP)) {
                top = marginDim.top + sidesInsets.top;
            }
            if (PreconditionsKt.hasFlag(marginTypes, RIGHT)) {
                right = marginDim.right + typesInsets.right;
            } else if (PreconditionsKt.hasFlag(marginSides, RIGHT)) {
                right = marginDim.right + sidesInsets.right;
            }
            if (PreconditionsKt.hasFlag(marginTypes, BOTTOM)) {
                bottom = marginDim.bottom + typesInsets.bottom;
            } else if (PreconditionsKt.hasFlag(marginSides, BOTTOM)) {
                bottom = marginDim.bottom + sidesInsets.bottom;
            }
            // Check to see if there has been a change in the margins
            if (mlp.leftMargin != left || mlp.topMargin != top
                    || mlp.rightMargin != right || mlp.bottomMargin != bottom) {
                // Writing back and calling setLayoutParams only on a change avoids a new layout
                // request when the margins already match.
                mlp.leftMargin = left;
                mlp.topMargin = top;
                mlp.rightMargin = right;
                mlp.bottomMargin = bottom;
                view.setLayoutParams(lp);
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, String.format(
                            Locale.US,
                            "applyInsetsToView. Applied margin to %s: left=%d, top=%d, right=%d, bottom=%d}",
                            view, left, top, right, bottom));
                }
            }
        } else if (marginTypes != 0 || marginSides != 0) {
            // We have a margin mode configured, but can't do anything with it. Throw an error
            throw new IllegalArgumentException("Margin inset handling requested but view LayoutParams do not" +
                    " extend MarginLayoutParams");
        }
    }

    /**
     * Holds the flags used to create a {@link ViewInsetter}.
     */
    public static final class Config {
        // Keep the overall set of flags
        public int flags = 0;

        /**
         * All four masks start at 0, so a fresh Config selects no side and applyInsets changes no
         * value until bits are set.
         */
        public int paddingSides;
        public int marginSides;
        public int paddingTypes;
        public int marginTypes;

        public Config() {}
    }
}
