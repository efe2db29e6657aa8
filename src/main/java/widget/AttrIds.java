/*
 * Single-element attribute id arrays, used as lookup sets when reading styled XML attributes.
 */
package widget;

public abstract class AttrIds {

    public static final int[] textAttrs = new int[]{
            16842755
    };

    public static final int[] valueAttrs = new int[]{
            16842755
    };

    public static final int[] resourceAttrs = new int[]{
            2130969059
    };
}
