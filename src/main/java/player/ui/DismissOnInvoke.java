/*
 * One-argument callback that dismisses the dialog it was built with, whatever dialog is passed in;
 * the argument is only null-checked, and Unit is returned as Kotlin function types expect.
 */
package player.ui;

public final class DismissOnInvoke extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.afollestad.materialdialogs.MaterialDialog dialog;
    
    @Override
    public Object invoke(final Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.afollestad.materialdialogs.MaterialDialog) o, "it");
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
    
    public DismissOnInvoke(final com.afollestad.materialdialogs.MaterialDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
