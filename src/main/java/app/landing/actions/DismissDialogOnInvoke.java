package app.landing.actions;

import ui.insets.PreconditionsKt;

/**
 * Dismisses the dialog captured at construction, not the invoke argument, which is only
 * null-checked.
 */
public final class DismissDialogOnInvoke extends ql.k_2 implements pl.b_2 {
    public final s2.e_2 dialog;

    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((s2.e_2) obj, "it");
        this.dialog.dismiss();
        return fl.m_2.a;
    }

    public DismissDialogOnInvoke(s2.e_2 dialog) {
        super(1);
        this.dialog = dialog;
    }
}
