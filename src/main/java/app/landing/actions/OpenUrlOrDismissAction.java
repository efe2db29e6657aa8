package app.landing.actions;

import dt.ote.poc.presentation.view.landing.MainActivity;

import ui.insets.PreconditionsKt;

/**
 * Closes either the whole app task or just the dialog, depending on isMandatory.
 */
public final class OpenUrlOrDismissAction extends ql.k_2 implements pl.b_2 {
    public final s2.e_2 dialog;
    public final MainActivity activity;
    public final String url;
    public final boolean isMandatory;

    public OpenUrlOrDismissAction(s2.e_2 dialog, MainActivity activity, String url, boolean isMandatory) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
        this.url = url;
        this.isMandatory = isMandatory;
    }

    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((s2.e_2) obj, "it");
        // Mandatory closes all activities sharing the affinity; otherwise only the dialog is
        // dismissed.
        if (this.isMandatory) {
            this.activity.finishAffinity();
        } else {
            this.dialog.dismiss();
        }
        return fl.m_2.a;
    }
}
