package app.base;

import ui.insets.PreconditionsKt;

public final class DismissDialogAction extends ql.k_2 implements pl.b_2 {
    public DismissDialogAction(s2.e_2 dialog) {
        super(1);
        this.dialog = dialog;
    }

    /**
     * Closes the dialog captured at construction. The argument itself is only null-checked.
     */
    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((s2.e_2) obj, "it");
        dialog.dismiss();
        return fl.m_2.a;
    }

    public final s2.e_2 dialog;
}
