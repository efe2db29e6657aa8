/*
 * Handles the negative button of the error dialog. It always dismisses the dialog first, then
 * picks the destination from the exception type and posts a navigation event on the default
 * EventBus.
 */
package app.base;

import dt.ote.poc.data.entity.events.NavigateToDownloadsEvent;
import dt.ote.poc.data.entity.events.NavigateToSettingsEvent;
import dt.ote.poc.data.exception.MissingDataException;
import dt.ote.poc.data.exception.NotEnoughSpaceException;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import ui.insets.PreconditionsKt;

/**
 * Secondary button of the error dialog: navigates to the screen that can resolve the error.
 */
public final class ErrorNavigationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.afollestad.materialdialogs.MaterialDialog dialog;
    public final Throwable exception;

    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((com.afollestad.materialdialogs.MaterialDialog) obj, "it");
        dialog.dismiss();
        Throwable error = exception;
        if (error instanceof MissingDataException) {
            // Only the ExceedRentalLimit code navigates to settings; other silent codes just
            // dismiss.
            if (PreconditionsKt.areEqual(((MissingDataException) error).getCode(), "ExceedRentalLimit")) {
                EventBus.getDefault().post(new NavigateToSettingsEvent());
            }
        } else if (error instanceof IOException) {
            // The flag is false for a NotEnoughSpaceException and true for any other IOException;
            // for example, a plain IOException posts NavigateToDownloadsEvent(true).
            EventBus.getDefault().post(new NavigateToDownloadsEvent(!(exception instanceof NotEnoughSpaceException)));
        }
        return kotlin.Unit.INSTANCE;
    }

    public ErrorNavigationAction(com.afollestad.materialdialogs.MaterialDialog dialog, Throwable exception) {
        super(1);
        this.dialog = dialog;
        this.exception = exception;
    }
}
