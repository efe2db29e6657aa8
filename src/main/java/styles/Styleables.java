package styles;

/** The styleable attribute sets that the app's own views read. */
public final class Styleables {

    private Styleables() {
    }

    /** A bottom navigation bar's attributes (material's BottomNavigationView set). */
    public static final int[] bottomNavigation = com.google.android.material.R.styleable.BottomNavigationView;
}
