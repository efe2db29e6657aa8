/*
 * Kotlin one-argument function that dismisses the dialog captured at construction, whatever dialog
 * it is invoked with; the argument is only checked to be non-null and must be a MaterialDialog.
 */
package app.landing.actions;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.insets.PreconditionsKt;

public final class DismissDialogAction extends Lambda implements Function1 {
    public final MaterialDialog dialog;

    public DismissDialogAction(MaterialDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((MaterialDialog) obj, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
