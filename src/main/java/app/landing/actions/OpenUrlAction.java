/*
 * Dialog button action that opens the stored URL in a viewing activity and, when isMandatory is
 * set, then closes every activity of the app's task.
 */
package app.landing.actions;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.net.Uri;

import dt.ote.poc.presentation.view.landing.MainActivity;

import ui.insets.PreconditionsKt;

public final class OpenUrlAction extends Lambda implements Function1 {
    public final MainActivity activity;
    public final String url;
    public final boolean isMandatory;

    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((MaterialDialog) obj, "it");
        // A failure to start the activity, such as no app handling the URI, is only printed, so
        // the flow goes on.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(this.url));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // finishAffinity runs even when the launch failed.
        if (this.isMandatory) {
            this.activity.finishAffinity();
        }
        return Unit.INSTANCE;
    }

    public OpenUrlAction(MainActivity activity, String url, boolean isMandatory) {
        super(1);
        this.activity = activity;
        this.url = url;
        this.isMandatory = isMandatory;
    }
}
