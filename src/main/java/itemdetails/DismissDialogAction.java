/*
 * Dialog button callback that dismisses the MaterialDialog given at construction; the dialog
 * passed to invoke is only null-checked, so the two may differ.
 */
package itemdetails;

public final class DismissDialogAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.afollestad.materialdialogs.MaterialDialog, kotlin.Unit> {
    public final com.afollestad.materialdialogs.MaterialDialog materialDialog;

    public DismissDialogAction(com.afollestad.materialdialogs.MaterialDialog materialDialog) {
        super(1);
        this.materialDialog = materialDialog;
    }

    @Override
    public kotlin.Unit invoke(com.afollestad.materialdialogs.MaterialDialog obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
        this.materialDialog.dismiss();
        // A Kotlin Function1 returning Unit must return the Unit instance.
        return kotlin.Unit.INSTANCE;
    }
}
