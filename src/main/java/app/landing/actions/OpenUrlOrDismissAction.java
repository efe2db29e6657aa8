/*
 * Dialog action that, when isMandatory is set, finishes all activities in the task through
 * finishAffinity; otherwise it just dismisses the captured dialog. The invocation argument only
 * passes a non-null check.
 */
package app.landing.actions;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import dt.ote.poc.presentation.view.landing.MainActivity;

import ui.insets.PreconditionsKt;

public final class OpenUrlOrDismissAction extends Lambda implements Function1 {
    public final MaterialDialog dialog;
    public final MainActivity activity;
    public final String url;
    public final boolean isMandatory;

    public OpenUrlOrDismissAction(MaterialDialog dialog, MainActivity activity, String url, boolean isMandatory) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
        this.url = url;
        this.isMandatory = isMandatory;
    }

    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((MaterialDialog) obj, "it");
        // The dialog is not dismissed in the mandatory branch; finishAffinity tears down the
        // activity that owns it.
        if (this.isMandatory) {
            this.activity.finishAffinity();
        } else {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
