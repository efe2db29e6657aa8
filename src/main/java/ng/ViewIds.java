package ng;

/** Names of the views that p2.ViewFinder checks. */
public final class ViewIds {

    private ViewIds() {
    }

    /** The fragment's root view, as the name of the checked parameter. */
    public static final String ROOT = "view";
}
