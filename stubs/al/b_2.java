package al;

import android.view.View;

import it.sephiroth.android.library.tooltip.a_2;

/**
 * Stand-in for a tooltip library that is not served (no registry has it): the builder of one
 * tooltip (anchor view, side, style, text, close policy, show duration). Only the members the app
 * calls are written; the names are the ones the code imports. e_2 shows what it describes.
 */
public class b_2 {
    /** close policy bits: 2 = a touch inside closes, 4 = a touch outside closes, 8/0x10 = that touch is consumed */
    public static final int CLOSE_INSIDE = 2;
    public static final int CLOSE_OUTSIDE = 4;
    public static final int CONSUME_INSIDE = 8;
    public static final int CONSUME_OUTSIDE = 0x10;

    public final int id;
    /** the text shown */
    public CharSequence a;
    /** an int the caller keeps with the tooltip (the page it belongs to) */
    public int d;
    /** close policy (the bits above) */
    public int e;
    /** how long it stays, in ms; 0 = until closed */
    public long f;
    /** flags the callers clear; kept, the stand-in draws nothing for them */
    public boolean j;
    public boolean l;

    View anchor;
    a_2 gravity = a_2.BOTTOM;
    int styleRes;
    boolean arrow;
    private boolean built;

    public b_2(int id) {
        this.id = id;
    }

    /** anchors the tooltip to a view, on the given side of it */
    public b_2 a(View anchor, a_2 gravity) {
        c();
        this.anchor = anchor;
        this.gravity = gravity;
        return this;
    }

    /** text appearance style of the tooltip */
    public b_2 e(int styleRes) {
        c();
        this.styleRes = styleRes;
        return this;
    }

    /** whether an arrow points at the anchor */
    public b_2 d(boolean arrow) {
        c();
        this.arrow = arrow;
        return this;
    }

    /** fails once b() has been called: a built tooltip is not changed any more */
    public void c() {
        if (built) {
            throw new IllegalStateException("Builder cannot be modified");
        }
    }

    /** ends building */
    public b_2 b() {
        c();
        built = true;
        return this;
    }
}
