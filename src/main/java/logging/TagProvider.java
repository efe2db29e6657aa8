package logging;

/** Log tags: the given name, cut to the 23 characters android.util.Log accepts on old devices. */
public final class TagProvider {
    private TagProvider() {
    }

    public static String get(String name) {
        return name.length() > 23 ? name.substring(0, 23) : name;
    }
}
