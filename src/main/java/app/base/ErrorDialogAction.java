/*
 * Handles the positive button of the dialog built by showErrorDialog, using the dialog, activity
 * and exception captured at construction. Errors other than MissingDataException close the dialog,
 * and a WebViewException also closes the terms dialog or goes back. A MissingDataException acts on
 * its code: SuspendedSubscription starts a logout, DeletedProfile restarts at the splash screen,
 * and any other code just closes the dialog.
 */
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
public final class ErrorDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.afollestad.materialdialogs.MaterialDialog dialog;
    public final BaseActivity activity;
    public final Throwable exception;

    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((com.afollestad.materialdialogs.MaterialDialog) obj, "it");
        BaseActivity baseActivity = activity;
        com.afollestad.materialdialogs.MaterialDialog errorDialog = dialog;
        Throwable error = exception;
        Objects.requireNonNull(baseActivity);
        boolean isMissingData = error instanceof MissingDataException;
        Fragment fragment = null;
        if (!isMissingData) {
            errorDialog.dismiss();
            // For a WebViewException, the TERMS dialog in the content fragment's child manager is
            // dismissed if it is there. When there is no content fragment or no such dialog, the
            // activity treats the click as a back press.
            if (error instanceof WebViewException) {
                Fragment contentFragment = baseActivity.getContentFragment();
                androidx.fragment.app.FragmentManager childFragmentManager;
                Fragment termsFragment;
                if (contentFragment != null && (childFragmentManager = contentFragment.getChildFragmentManager()) != null) {
                    termsFragment = childFragmentManager.findFragmentByTag("TERMS");
                } else {
                    termsFragment = null;
                }
                androidx.fragment.app.DialogFragment termsDialog = (TermsDialogFragment) (termsFragment instanceof TermsDialogFragment ? termsFragment : fragment);
                if (termsDialog != null) {
                    termsDialog.dismiss();
                } else {
                    baseActivity.onBackPressed();
                }
            }
        } else {
            String code = ((MissingDataException) error).getCode();
            if (PreconditionsKt.areEqual(code, "SuspendedSubscription")) {
                // LogoutCoroutine runs in the activity's lifecycle scope. ResultCallback's kind 0
                // branches open the splash screen on success or show a network error dialog on
                // failure.
                Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(baseActivity), null, 0, new LogoutCoroutine(activity, null), 3, null);
            } else if (PreconditionsKt.areEqual(code, "DeletedProfile")) {
                // The current activity is finished before the splash screen starts, and the intent
                // flags then clear the rest of the task.
                baseActivity.finish();
                Intent intent = new Intent(activity, SplashActivity.class);
                // The splash screen replaces the whole back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                baseActivity.startActivity(intent);
            } else {
                errorDialog.dismiss();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ErrorDialogAction(com.afollestad.materialdialogs.MaterialDialog dialog, BaseActivity activity, Throwable exception) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
        this.exception = exception;
    }
}
