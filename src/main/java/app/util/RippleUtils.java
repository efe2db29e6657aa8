package app.util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

/** Utility methods for ripple color and drawable handling. */
public abstract class RippleUtils {

    /**
     * Enabled plus pressed, used to read the pressed ripple color.
     */
    public static final int[] PRESSED_STATE_SET = {
            android.R.attr.state_enabled, android.R.attr.state_pressed
    };

    /**
     * The log tag is the simple class name.
     */
    public static final String LOG_TAG = RippleUtils.class.getSimpleName();

    /**
     * Returns the given color state list, or a transparent one if it is null. On SDKs [22-27],
     * which use the default color to end ripple animations, a warning is logged if the default
     * color is transparent while the pressed color is not.
     *
     * @param rippleColor the ColorStateList to be checked
     */
    public static ColorStateList sanitizeRippleDrawableColor(ColorStateList rippleColor) {
        if (rippleColor != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                // These SDKs end ripple animations when the default state (i.e. not enabled or hovered,
                // focused, pressed) is reached, so a transparent default color keeps a ripple from
                // ending properly.
                if (Color.alpha(rippleColor.getDefaultColor()) == 0
                        && Color.alpha(rippleColor.getColorForState(PRESSED_STATE_SET, 0)) != 0) {
                    Log.w(
                            LOG_TAG,
                            "Use a non-transparent color for the default color as it "
                                    + "will be used to finish ripple animations.");
                }
            }

            return rippleColor;
        } else {
            // Callers never receive null; a null input maps to a new transparent list.
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
    }

    /**
     * Checks whether the provided state set contains the following values:
     *
     * <p>Enabled, {@link android.R.attr#state_focused},{@link android.R.attr#state_pressed}, {@link
     * android.R.attr#state_hovered}
     */
    public static boolean isEnabledAndActive(int[] stateSet) {
        // Order and extra states do not matter; an empty array returns false.
        boolean containsEnabled = false;
        boolean containsActive = false;

        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                containsEnabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                containsActive = true;
            }
        }

        return containsEnabled && containsActive;
    }
}
