package authdialog;

import android.content.Context;

/**
 * Texts of the device-authorization dialogs: the normal message and the one shown when the stored
 * sign-in has expired. Filled by the screens and kept in deviceauth.Storage.
 */
public class AuthDialogHandler {
    public final Context context;
    public String title;
    public String message;
    public String cancelText;
    public String acceptText;
    public String expiredTitle;
    public String expiredMessage;
    public String expiredCancelText;
    public String expiredAcceptText;

    public AuthDialogHandler(Context context) {
        this.context = context;
    }
}
