/*
 * Single ascending array of five attribute ids for one styleable group.
 */
package app.ui.styles;

// Styleable attribute ids
public abstract class ThemeResourceIds {
    public static final int[] attrs = new int[]{
            2130968914,
            2130969503,
            2130969504,
            2130969708,
            2130969709
    };
}
