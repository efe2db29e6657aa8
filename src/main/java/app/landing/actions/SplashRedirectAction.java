/*
 * Dialog action that restarts the app from the splash screen. It builds the splash intent from the
 * activity context and launches it in a fresh task, leaving nothing of the current task behind.
 */
package app.landing.actions;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;

import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.presentation.view.login.splash.SplashActivity;

import ui.insets.PreconditionsKt;

public final class SplashRedirectAction extends Lambda implements Function1 {
    public final MainActivity activity;

    public SplashRedirectAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((MaterialDialog) obj, "it");
        Context context = this.activity;
        PreconditionsKt.checkParameterNotNull(context, "context");
        Intent createIntent = SplashActivity.Companion.createIntent(SplashActivity.companion, context, null, 2);
        // Start in a new task and clear the existing one
        createIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // NEW_TASK with CLEAR_TASK makes the splash screen the root of a cleared task, so back
        // does not return to this activity.
        context.startActivity(createIntent);
        return Unit.INSTANCE;
    }
}
