/*
 * Dialog button callback that opens the stored URL with a VIEW intent, then closes the app's task
 * when the update is mandatory.
 */
package app.splash;

import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;

import dt.ote.poc.presentation.view.login.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda implements Function1 {
    public final SplashActivity activity;
    public final String url;
    public final boolean isMandatory;

    public OpenUrlAction(SplashActivity activity, String url, boolean isMandatory) {
        super(1);
        this.activity = activity;
        this.url = url;
        this.isMandatory = isMandatory;
    }

    @Override
    public Object invoke(Object obj) {
        MaterialDialog it = (MaterialDialog) obj;
        // Throws if the dialog argument is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Failures such as no app handling the URL are only printed, so the mandatory check below
        // still runs.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(this.url));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not the URL opened; finishAffinity closes this activity and those below
        // it in the task that share its affinity.
        if (this.isMandatory) {
            this.activity.finishAffinity();
        }
        return Unit.INSTANCE;
    }
}
