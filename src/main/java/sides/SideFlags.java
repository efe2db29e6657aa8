package sides;

/**
 * Side flags as ViewInsetter reads them: left 1, top 2, right 4, bottom 8.
 */
public final class SideFlags {
    private SideFlags() {}

    public static int create(boolean left, boolean top, boolean right, boolean bottom) {
        return (left ? 1 : 0) | (top ? 2 : 0) | (right ? 4 : 0) | (bottom ? 8 : 0);
    }
}
