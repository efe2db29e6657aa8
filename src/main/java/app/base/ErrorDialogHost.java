package app.base;

/**
 * A host (activity) that shows error dialogs; BaseActivity implements it, and fragments and
 * observers hand their failures to the host activity when it is one.
 */
public interface ErrorDialogHost {
    void showErrorDialog(Throwable exception);
}
