package itemdetails;

/**
 * Dismisses the dialog given at construction rather than the one passed to invoke.
 */
public final class DismissDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final s2.e_2 $materialDialog;

    public DismissDialogAction(s2.e_2 materialDialog) {
        super(1);
        this.$materialDialog = materialDialog;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((s2.e_2) obj, "it");
        this.$materialDialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
