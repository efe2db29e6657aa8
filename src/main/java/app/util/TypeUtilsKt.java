/*
 * Turns the text of a string annotation into a colour int or a pixel size for the given Context.
 * Each method first tries a literal form, either a hex colour or a number with an optional unit.
 * If that fails, it looks the text up as a resource of the app's own package. It throws
 * IllegalArgumentException when neither matches.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Reads the values of string annotations (styled text): colours and sizes.
 */
public final class TypeUtilsKt {

    private TypeUtilsKt() {
    }

    /** "#RRGGBB" / "#AARRGGBB", or the name of a colour resource. */
    public static int toColor(String value, Context context) {
        String text = value.trim();
        if (text.startsWith("#")) {
            return Color.parseColor(text);
        }
        // The "@color/" prefix is optional, so "accent" and "@color/accent" resolve the same;
        // getIdentifier returns 0 when no such resource exists.
        String name = text.startsWith("@color/") ? text.substring("@color/".length()) : text;
        int id = context.getResources().getIdentifier(name, "color", context.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("Unknown color: " + value);
        }
        return ContextCompat.getColor(context, id);
    }

    /** A size such as "16dp", "14sp" or "3px" (a bare number is dp), or the name of a dimension resource. */
    public static int toPixels(String value, Context context) {
        String text = value.trim();
        // A bare number is dp: at density 2, "16" and "16dp" both give 32 px, while "16px" stays
        // 16.
        int unit = TypedValue.COMPLEX_UNIT_DIP;
        String number = text;
        if (text.endsWith("dp") || text.endsWith("sp") || text.endsWith("px")) {
            String suffix = text.substring(text.length() - 2);
            unit = suffix.equals("sp") ? TypedValue.COMPLEX_UNIT_SP
                    : suffix.equals("px") ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_DIP;
            number = text.substring(0, text.length() - 2);
        }
        try {
            float amount = Float.parseFloat(number.trim());
            return Math.round(TypedValue.applyDimension(unit, amount, context.getResources().getDisplayMetrics()));
        } catch (NumberFormatException e) {
            // Looks up the whole trimmed text rather than number, so a resource name that happens
            // to end in "dp", "sp" or "px" still resolves after its parse failed.
            String name = text.startsWith("@dimen/") ? text.substring("@dimen/".length()) : text;
            int id = context.getResources().getIdentifier(name, "dimen", context.getPackageName());
            if (id == 0) {
                throw new IllegalArgumentException("Unknown size: " + value);
            }
            return context.getResources().getDimensionPixelSize(id);
        }
    }
}
