/*
 * Dialog button callback that restarts the app at the splash screen. It builds the SplashActivity
 * intent from the item details dialog's context and starts it with the task cleared, so the back
 * stack holds only the splash screen.
 */
package itemdetails;

import android.content.Context;
import android.content.Intent;

import dt.ote.poc.presentation.view.login.splash.SplashActivity;

public final class SplashRedirectAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.afollestad.materialdialogs.MaterialDialog, kotlin.Unit> {
    public final BaseItemDetailsDialog dialog;

    public SplashRedirectAction(BaseItemDetailsDialog baseItemDetailsDialog) {
        super(1);
        this.dialog = baseItemDetailsDialog;
    }

    @Override
    public kotlin.Unit invoke(com.afollestad.materialdialogs.MaterialDialog obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
        // requireContext throws if the dialog has no context, so this callback must run while the
        // dialog's fragment is attached.
        Context requireContext = this.dialog.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requireContext, "context");
        Intent createIntent = SplashActivity.Companion.createIntent(SplashActivity.companion, requireContext, null, 2);
        // New task, clearing the existing one
        createIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        requireContext.startActivity(createIntent);
        return kotlin.Unit.INSTANCE;
    }
}
