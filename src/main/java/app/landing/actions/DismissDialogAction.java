package app.landing.actions;

import ui.insets.PreconditionsKt;

/**
 * Dismisses the captured dialog; the invoke argument is only null-checked.
 */
public final class DismissDialogAction extends ql.k_2 implements pl.b_2 {
    public final s2.e_2 dialog;

    public DismissDialogAction(s2.e_2 dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((s2.e_2) obj, "it");
        this.dialog.dismiss();
        return fl.m_2.a;
    }
}
