package app.landing.actions;

import android.content.Context;
import android.content.Intent;

import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.presentation.view.login.splash.SplashActivity;

import ui.insets.PreconditionsKt;

/**
 * Sends the user to the splash screen.
 */
public final class SplashRedirectAction extends ql.k_2 implements pl.b_2 {
    public final MainActivity activity;

    public SplashRedirectAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((s2.e_2) obj, "it");
        Context context = this.activity;
        PreconditionsKt.checkParameterNotNull(context, "context");
        Intent createIntent = SplashActivity.Companion.createIntent(SplashActivity.companion, context, null, 2);
        // Start in a new task and clear the existing one
        createIntent.setFlags(268468224);
        // The dialog argument is only null-checked; it is not dismissed here.
        context.startActivity(createIntent);
        return fl.m_2.a;
    }
}
