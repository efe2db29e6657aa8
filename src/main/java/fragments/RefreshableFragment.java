package fragments;

/** A fragment that reloads its content when AppUtils.notifyFragmentsRecursive walks the fragment tree. */
public interface RefreshableFragment {
    void refresh();
}
