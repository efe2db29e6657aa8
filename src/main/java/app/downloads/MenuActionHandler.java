/*
 * One-argument function invoked with a MaterialDialog. It takes the listener and the task list
 * from its MenuPopupParams and launches RetryDownloadsCoroutine with them in GlobalScope, so one
 * coroutine retries the whole list.
 */
package app.downloads;

import coroutines.Coroutines;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlinx.coroutines.GlobalScope;
import kotlin.Unit;
import ui.insets.PreconditionsKt;

import java.util.List;
import java.util.Objects;

public final class MenuActionHandler extends Lambda implements Function1 {
    public final MenuPopupParams params;

    public MenuActionHandler(MenuPopupParams menuPopupParams) {
        super(1);
        this.params = menuPopupParams;
    }

    @Override
    public Object invoke(Object materialDialog) {
        PreconditionsKt.checkParameterNotNull((MaterialDialog) materialDialog, "it");
        DownloadMenuListener listener = this.params.listener;
        List tasks = this.params.tasks;
        // Fails with NullPointerException when the params hold no listener, before any coroutine
        // is launched.
        Objects.requireNonNull(listener);
        Coroutines.launch(GlobalScope.INSTANCE, null, 0, new RetryDownloadsCoroutine(listener, tasks), 3, null);
        return Unit.INSTANCE;
    }
}
