package app.base;

import coroutines.Coroutines;

import java.util.Objects;

import ui.insets.PreconditionsKt;

public final class SessionRefreshAction extends ql.k_2 implements pl.b_2 {
    public final BaseActivity activity;

    public SessionRefreshAction(BaseActivity baseActivity) {
        super(1);
        this.activity = baseActivity;
    }

    /**
     * The argument is only null-checked. Logout is launched for the activity captured at
     * construction.
     */
    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((s2.e_2) obj, "it");
        BaseActivity baseActivity2 = activity;
        Objects.requireNonNull(baseActivity2);
        Coroutines.launch(b3.c_2.e(baseActivity2), null, 0, new LogoutCoroutine(activity, null), 3, null);
        return fl.m_2.a;
    }
}
