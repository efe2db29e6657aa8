/*
 * Dialog button callback that null-checks the clicked dialog, then starts LogoutCoroutine for the
 * captured activity in its lifecycle scope, the same step ErrorDialogAction takes for
 * SuspendedSubscription; it returns Unit.
 */
package app.base;

import coroutines.Coroutines;

import java.util.Objects;

import ui.insets.PreconditionsKt;

public final class SessionRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BaseActivity activity;

    public SessionRefreshAction(BaseActivity baseActivity) {
        super(1);
        this.activity = baseActivity;
    }

    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((com.afollestad.materialdialogs.MaterialDialog) obj, "it");
        BaseActivity baseActivity2 = activity;
        Objects.requireNonNull(baseActivity2);
        Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(baseActivity2), null, 0, new LogoutCoroutine(activity, null), 3, null);
        return kotlin.Unit.INSTANCE;
    }
}
