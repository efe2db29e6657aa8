/*
 * Every show method ends in one of the two showDialog bodies or in showConfirmation. These share
 * builder for the title and message, add the buttons, then call show, so each returns a dialog
 * already on screen. The named variants differ only in name and argument order. The two-button
 * forms that take the negative text first reorder their arguments when they delegate, so each
 * listener stays with its own button.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows the app's plain alert dialogs (title, message, one or two buttons) and checks request
 * arguments.
 */
public final class Dialogs {

    /**
     * This class has only static helpers, so it is never instantiated.
     */
    private Dialogs() {
    }

    /** A null argument throws NullPointerException naming it. */
    public static void checkArgument(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** A view model's derived LiveData, checked once built: a null one throws NullPointerException. */
    public static void registerLiveData(Object... liveData) {
        // Checking stops at the first null, and the message names its index; a null third value
        // throws naming liveData[2].
        for (int i = 0; i < liveData.length; i++) {
            checkArgument(liveData[i], "liveData[" + i + "]");
        }
    }

    // ---- one button ----

    /** A message with an OK button that just closes it. */
    public static AlertDialog showDialog(String title, String message, Context context) {
        // A null text and a null listener give an OK label and a button that only closes the
        // dialog.
        return showDialog(title, message, context, null, null);
    }

    /** A message with one button; a null text shows OK, a null listener just closes. */
    public static AlertDialog showDialog(String title, String message, Context context, String positiveText,
                                         DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = builder(title, message, context);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        } else {
            // android.R.string.ok is the platform's own OK label, so it follows the device
            // language.
            builder.setPositiveButton(android.R.string.ok, positiveListener);
        }
        // show builds the dialog and displays it; the caller gets it back and can dismiss it
        // later.
        return builder.show();
    }

    /**
     * showMessage, showSimpleDialog and showAlert pass their arguments unchanged to the showDialog
     * form with the same parameters.
     */
    public static AlertDialog showMessage(String title, String message, Context context) {
        return showDialog(title, message, context);
    }

    public static AlertDialog showMessage(String title, String message, Context context, String positiveText,
                                          DialogInterface.OnClickListener positiveListener) {
        return showDialog(title, message, context, positiveText, positiveListener);
    }

    public static AlertDialog showSimpleDialog(String title, String message, Context context) {
        return showDialog(title, message, context);
    }

    public static AlertDialog showAlert(String title, String message, Context context) {
        return showDialog(title, message, context);
    }

    public static AlertDialog showAlert(String title, String message, Context context, String positiveText,
                                        DialogInterface.OnClickListener positiveListener) {
        return showDialog(title, message, context, positiveText, positiveListener);
    }

    // ---- two buttons ----

    /** A positive button (with positiveListener) and a negative button (with negativeListener). */
    public static AlertDialog showDialog(String title, String message, String positiveText, String negativeText,
                                         Context context, DialogInterface.OnClickListener positiveListener,
                                         DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = builder(title, message, context);
        // Unlike the one-button form, there is no OK or Cancel default here; both texts are used
        // exactly as given.
        builder.setPositiveButton(positiveText, positiveListener);
        builder.setNegativeButton(negativeText, negativeListener);
        return builder.show();
    }

    /** Asks to confirm: OK (or positiveText) runs positiveListener, Cancel closes. */
    public static AlertDialog showConfirmation(String title, String message, Context context, String positiveText,
                                               DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = builder(title, message, context);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        } else {
            builder.setPositiveButton(android.R.string.ok, positiveListener);
        }
        // With a null listener, the Cancel button only closes the dialog.
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.show();
    }

    /** The negative button comes first in the arguments, then the positive one. */
    public static AlertDialog showConfirmation(String title, String message, String negativeText, String positiveText,
                                               Context context, DialogInterface.OnClickListener negativeListener,
                                               DialogInterface.OnClickListener positiveListener) {
        // The arguments are swapped back into showDialog's order, positive first. For example,
        // negativeText "No" with negativeListener stays on the negative button.
        return showDialog(title, message, positiveText, negativeText, context, positiveListener, negativeListener);
    }

    /**
     * This behaves the same as the two-button showConfirmation, with the same argument order.
     */
    public static AlertDialog showConfirmDialog(String title, String message, String negativeText, String positiveText,
                                                Context context, DialogInterface.OnClickListener negativeListener,
                                                DialogInterface.OnClickListener positiveListener) {
        return showDialog(title, message, positiveText, negativeText, context, positiveListener, negativeListener);
    }

    /**
     * This is another name for the same negative-first two-button dialog.
     */
    public static AlertDialog showTwoButtonDialog(String title, String message, String negativeText, String positiveText,
                                                  Context context, DialogInterface.OnClickListener negativeListener,
                                                  DialogInterface.OnClickListener positiveListener) {
        return showDialog(title, message, positiveText, negativeText, context, positiveListener, negativeListener);
    }

    private static AlertDialog.Builder builder(String title, String message, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null title is skipped, so the dialog shows only its message.
        if (title != null) {
            builder.setTitle(title);
        }
        // setMessage returns the builder itself, so the callers keep adding buttons to it.
        return builder.setMessage(message);
    }
}
