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
public final class ErrorNavigationAction extends ql.k_2 implements pl.b_2 {
    public final s2.e_2 dialog;
    public final Throwable exception;

    @Override
    public Object invoke(Object obj) {
        PreconditionsKt.checkParameterNotNull((s2.e_2) obj, "it");
        // The dialog closes for every error type. Only the two cases below also navigate.
        dialog.dismiss();
        Throwable error = exception;
        if (error instanceof MissingDataException) {
            // Only ExceedRentalLimit navigates, matching the nav_settings label chosen in
            // showErrorDialog.
            if (PreconditionsKt.areEqual(((MissingDataException) error).getCode(), "ExceedRentalLimit")) {
                EventBus.getDefault().post(new NavigateToSettingsEvent());
            }
        } else if (error instanceof IOException) {
            // The flag is false only for NotEnoughSpaceException.
            EventBus.getDefault().post(new NavigateToDownloadsEvent(!(exception instanceof NotEnoughSpaceException)));
        }
        return fl.m_2.a;
    }

    public ErrorNavigationAction(s2.e_2 dialog, Throwable exception) {
        super(1);
        this.dialog = dialog;
        this.exception = exception;
    }
}
