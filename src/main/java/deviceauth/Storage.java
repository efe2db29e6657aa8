package deviceauth;

import authdialog.AuthDialogHandler;

/**
 * Process-wide settings of the device-authorization screens: the dialog texts and the SDK name.
 * Callers create {@link #instance} before using the static setters.
 */
public class Storage {
    public static Storage instance;

    public final int kind;
    public AuthDialogHandler dialogTexts;
    public String sdkName;

    public Storage(int kind) {
        this.kind = kind;
    }

    public static void setDialogTexts(AuthDialogHandler texts) {
        instance.dialogTexts = texts;
    }

    public static void setSdkName(String name) {
        instance.sdkName = name;
    }

    public static AuthDialogHandler getDialogTexts() {
        return instance == null ? null : instance.dialogTexts;
    }
}
