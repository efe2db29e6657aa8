/*
 * Immutable group of four integer side values used as padding or margin dimensions. Equality
 * compares all four sides, and EMPTY is a shared instance with every side 0.
 */
package ui.insets;

import java.util.Locale;

public class ViewDimensions {
    public static final ViewDimensions EMPTY = new ViewDimensions(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    /**
     * Constructor for padding/margin containers
     */
    public ViewDimensions(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is compared, so a subclass instance never equals a plain ViewDimensions,
        // even when all four sides match.
        if (o == null || ViewDimensions.class != o.getClass()) {
            return false;
        }

        final ViewDimensions that = (ViewDimensions) o;

        if (left != that.left) {
            return false;
        }
        if (top != that.top) {
            return false;
        }
        if (right != that.right) {
            return false;
        }
        if (bottom != that.bottom) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the sides in left, top, right, bottom order with multiplier 31, so equal
        // objects hash equally; (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        // Locale.US keeps the digits in ASCII whatever the device locale is.
        return String.format(
                Locale.US,
                "ViewDimensions{left=%d, top=%d, right=%d, bottom=%d}",
                left, top, right, bottom);
    }
}
