package app.landing.actions;

import android.content.Intent;
import android.net.Uri;

import dt.ote.poc.presentation.view.landing.MainActivity;

import ui.insets.PreconditionsKt;

public final class OpenUrlAction extends ql.k_2 implements pl.b_2 {
    public final MainActivity activity;
    public final String url;
    public final boolean isMandatory;

    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((s2.e_2) obj, "it");
        // A failure to start the viewer, such as no app handling the URL, is only printed. The
        // mandatory check below still runs.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(this.url));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A mandatory link closes every activity in this task's affinity, even when opening
        // failed.
        if (this.isMandatory) {
            this.activity.finishAffinity();
        }
        return fl.m_2.a;
    }

    public OpenUrlAction(MainActivity activity, String url, boolean isMandatory) {
        super(1);
        this.activity = activity;
        this.url = url;
        this.isMandatory = isMandatory;
    }
}
