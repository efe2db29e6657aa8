package itemdetails;

import android.content.Context;
import android.content.Intent;

import dt.ote.poc.presentation.view.login.splash.SplashActivity;

public final class SplashRedirectAction extends ql.k_2 implements pl.b_2 {
    public final BaseItemDetailsDialog this$0;

    public SplashRedirectAction(BaseItemDetailsDialog baseItemDetailsDialog) {
        super(1);
        this.this$0 = baseItemDetailsDialog;
    }

    @Override
    public Object invoke(Object obj) {
        ve.c_2.h((s2.e_2) obj, "it");
        Context requireContext = this.this$0.requireContext();
        ve.c_2.g(requireContext, "requireContext()");
        ve.c_2.h(requireContext, "context");
        Intent createIntent = SplashActivity.Companion.createIntent(SplashActivity.companion, requireContext, null, 2);
        // New task, clearing the existing one
        createIntent.setFlags(268468224);
        // requireContext throws if the dialog is no longer attached, so this must run while the
        // dialog is still added.
        requireContext.startActivity(createIntent);
        return fl.m_2.a;
    }
}
