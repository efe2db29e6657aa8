/*
 * One-argument dialog callback that dismisses the dialog captured in its constructor, not the one
 * passed to invoke, which is only null-checked; it returns Unit.
 */
package app.base;

import ui.insets.PreconditionsKt;

public final class DismissDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public DismissDialogAction(com.afollestad.materialdialogs.MaterialDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((com.afollestad.materialdialogs.MaterialDialog) obj, "it");
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }

    public final com.afollestad.materialdialogs.MaterialDialog dialog;
}
