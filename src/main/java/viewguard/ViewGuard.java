package viewguard;

import kotlin.jvm.internal.Intrinsics;

/** Parameter checks of the screens' view callbacks. */
public final class ViewGuard {

    private ViewGuard() {
    }

    /**
     * Checks that the callback's parameter (named by name) is there: throws NullPointerException
     * naming it when value is null, else returns 0. The site number and extra text only tell the
     * callers apart.
     */
    public static int check(int site, String name, Object value, String extra) {
        Intrinsics.checkNotNullParameter(value, name + extra);
        return 0;
    }
}
