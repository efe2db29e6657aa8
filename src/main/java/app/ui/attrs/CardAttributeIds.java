/*
 * Groups of resource attribute ids, one array per styleable group, with values ascending inside
 * each array as Android's styled-attribute lookup expects.
 */
package app.ui.attrs;

// Styleable attribute ids
public abstract class CardAttributeIds {
    /**
     * Code that reads these by position depends on their order. Inserting an id shifts the index
     * of every later entry; for example, the third id of bannerAttrs would move from index 2 to 3.
     */
    public static final int[] cardAttrs = new int[]{
            2130969357,
            2130969358,
            2130969359
    };
    
    public static final int[] badgeAttrs = new int[]{
            2130969341,
            2130969342
    };
    
    public static final int[] bannerAttrs = new int[]{
            2130969345,
            2130969347,
            2130969348,
            2130969351,
            2130969355,
            2130969360,
            2130969362,
            2130969363
    };
    
    public static final int[] chipAttrs = new int[]{
            2130969353
    };
    
    public static final int[] tileAttrs = new int[]{
            2130968579,
            2130968864,
            2130969863,
            2130969864
    };
    
    public static final int[] rowAttrs = new int[]{
            2130969352,
            2130969356,
            2130969361,
            2130969364
    };
    
    public static final int[] listAttrs = new int[]{
            2130969349,
            2130969350
    };
}
