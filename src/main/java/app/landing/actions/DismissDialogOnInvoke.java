/*
 * Dismisses the MaterialDialog given to the constructor when invoked; the invocation argument must
 * be a non-null MaterialDialog but is otherwise ignored, and Unit is returned.
 */
package app.landing.actions;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.insets.PreconditionsKt;

public final class DismissDialogOnInvoke extends Lambda implements Function1 {
    public final MaterialDialog dialog;

    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((MaterialDialog) obj, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogOnInvoke(MaterialDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
