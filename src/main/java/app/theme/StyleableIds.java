/*
 * Five constant attribute id arrays: two empty ones, then three holding four, one and two ids
 * respectively, in declared order.
 */
package app.theme;

// Styleable attribute id arrays.
public abstract class StyleableIds {
    public static final int[] attrsBlank = new int[0];
    public static final int[] attrsBlankAlt = new int[0];
    public static final int[] attrsGroupA = {2130969380, 2130969381, 2130969938, 2130969944};
    public static final int[] attrsGroupB = {2130968650};
    public static final int[] attrsGroupC = {2130969734, 2130969735};
}
