package itemdetails;

/**
 * Dismisses the dialog given at construction rather than the one passed to invoke.
 */
public final class DismissDialogAction extends ql.k_2 implements pl.b_2 {
    public final s2.e_2 $materialDialog;

    public DismissDialogAction(s2.e_2 materialDialog) {
        super(1);
        this.$materialDialog = materialDialog;
    }

    @Override
    public Object invoke(Object obj) {
        ve.c_2.h((s2.e_2) obj, "it");
        this.$materialDialog.dismiss();
        return fl.m_2.a;
    }
}
