/*
 * Dialog button callback for an update prompt: a mandatory update closes the app's task, otherwise
 * it dismisses the dialog given at construction.
 */
package app.splash;

import com.afollestad.materialdialogs.MaterialDialog;

import dt.ote.poc.presentation.view.login.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateDialogAction extends Lambda implements Function1 {
    public final MaterialDialog dialog;
    public final SplashActivity activity;
    public final String url;
    public final boolean isMandatory;

    public UpdateDialogAction(MaterialDialog materialDialog, SplashActivity activity, String url, boolean isMandatory) {
        super(1);
        this.dialog = materialDialog;
        this.activity = activity;
        this.url = url;
        this.isMandatory = isMandatory;
    }

    @Override
    public Object invoke(Object obj) {
        MaterialDialog it = (MaterialDialog) obj;
        // Throws if the dialog argument is null, even though only the stored dialog is used
        // afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        if (this.isMandatory) {
            this.activity.finishAffinity();
        } else {
            // Dismisses the dialog stored in the constructor, not the argument it, which may be a
            // different object.
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
