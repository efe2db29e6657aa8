package app.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import coroutines.Coroutines;

import dt.ote.poc.data.exception.MissingDataException;
import dt.ote.poc.data.exception.WebViewException;
import dt.ote.poc.presentation.view.login.splash.SplashActivity;

import java.util.Objects;

import app.settings.TermsDialogFragment;

import ui.insets.PreconditionsKt;

/**
 * Main button of the error dialog.
 */
public final class ErrorDialogAction extends ql.k_2 implements pl.b_2 {
    public final s2.e_2 dialog;
    public final BaseActivity activity;
    public final Throwable exception;

    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((s2.e_2) obj, "it");
        BaseActivity baseActivity = activity;
        s2.e_2 errorDialog = dialog;
        Throwable error = exception;
        Objects.requireNonNull(baseActivity);
        boolean isMissingData = error instanceof MissingDataException;
        Fragment fragment = null;
        if (!isMissingData) {
            errorDialog.dismiss();
            // Closes the TERMS dialog in the content fragment when one is found. Otherwise it goes
            // back as if Back were pressed.
            if (error instanceof WebViewException) {
                Fragment contentFragment = baseActivity.getContentFragment();
                b1.z0_2 childFragmentManager;
                Fragment termsFragment;
                if (contentFragment != null && (childFragmentManager = contentFragment.getChildFragmentManager()) != null) {
                    termsFragment = childFragmentManager.I("TERMS");
                } else {
                    termsFragment = null;
                }
                b1.l_2 termsDialog = (TermsDialogFragment) (termsFragment instanceof TermsDialogFragment ? termsFragment : fragment);
                if (termsDialog != null) {
                    termsDialog.T0(false, false);
                } else {
                    baseActivity.onBackPressed();
                }
            }
        } else {
            String code = ((MissingDataException) error).getCode();
            if (PreconditionsKt.areEqual(code, "SuspendedSubscription")) {
                Coroutines.launch(b3.c_2.e(baseActivity), null, 0, new LogoutCoroutine(activity, null), 3, null);
            } else if (PreconditionsKt.areEqual(code, "DeletedProfile")) {
                baseActivity.finish();
                Intent intent = new Intent(activity, SplashActivity.class);
                // NEW_TASK | CLEAR_TASK, so the splash screen replaces the whole back stack.
                intent.setFlags(268468224);
                baseActivity.startActivity(intent);
            } else {
                errorDialog.dismiss();
            }
        }
        return fl.m_2.a;
    }

    public ErrorDialogAction(s2.e_2 dialog, BaseActivity activity, Throwable exception) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
        this.exception = exception;
    }
}
