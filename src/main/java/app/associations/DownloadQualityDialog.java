/*
 * Shows a single-choice dialog for picking the download quality, with the value stored under the
 * "downloadQuality" preference pre-selected. Options map by position to the list {"high", "low"}.
 * The auto-download flag changes the message, the check box and the confirm label.
 * QualitySelectionHandler receives that flag, the list, the starting index and onOkCallback.
 */
package app.associations;

import android.content.Context;


import callbacks.DialogCallbacks;

import com.afollestad.materialdialogs.MaterialDialog;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

public final class DownloadQualityDialog {

    public static final DownloadQualityDialog INSTANCE = new DownloadQualityDialog();

    public final void show(Context context, boolean isAutoDownload, kotlin.jvm.functions.Function0<kotlin.Unit> onOkCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        // Index 0 is "high" and index 1 is "low". The pre-checked row comes from this list, so the
        // string array resource must keep the same order.
        List qualities = kotlin.collections.CollectionsKt.listOf(new String[]{"high", "low"});
        String savedQuality = app.util.AppUtils.getPrefString("downloadQuality", "low");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(savedQuality, "Prefs.getString(PREFS_KE\u2026DOWNLOAD_DEFAULT_QUALITY)");
        // When nothing is saved, the default "low" gives index 1. A saved value that is not in the
        // list gives -1, and that is passed on as the initial selection.
        int checkedIndex = qualities.indexOf(savedQuality);

        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.vd_download_quality_title, null);

        // The auto-download variant adds an explanatory message and a "don't show again" check
        // box, and labels the confirm button "continue" instead of "OK".
        if (isAutoDownload) {
            dialog.message(R.string.vd_download_quality_message, null, null);
            // "Don't show this again" check box prompt
            DialogCallbacks toggleCallback = DialogCallbacks.DONT_SHOW_AGAIN_TOGGLE;
            com.afollestad.materialdialogs.checkbox.DialogCheckboxExtKt.checkBoxPrompt(dialog, R.string.gen_dont_show_this_again, null, false, toggleCallback);
            dialog.positiveButton(R.string.gen_continue, null, null);
        } else {
            dialog.positiveButton(R.string.gen_ok, null, null);
        }

        dialog.negativeButton(R.string.gen_cancel, null, null);
        // The handler gets the same list and starting index used for pre-selection, so positions
        // in R.array.download_quality_options must line up with that list.
        com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, R.array.download_quality_options, null, null, checkedIndex, true, -1, -1, new QualitySelectionHandler(isAutoDownload, checkedIndex, qualities, onOkCallback));
        dialog.show();
    }
}
