package a2;

/** Parameter check of the registration screens' view callbacks. */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    /**
     * Checks that the callback's parameter (named by name) is there: throws NullPointerException
     * naming it when value is null, else returns 0. The site number and extra text only tell the
     * callers apart.
     */
    public static int guard(String name, int site, Object value, String extra) {
        return viewguard.ViewGuard.check(site, name, value, extra);
    }
}
