/*
 * List-selection callback for a quality choice dialog. It stores the chosen option as the download
 * quality preference, and when opened from a download it also stores whether the dialog should
 * appear again. Then it notifies the optional listener.
 */
package app.associations;

import com.afollestad.materialdialogs.MaterialDialog;

import app.util.AppUtils;

import kotlin.Unit;
import collections.CollectionUtils;

import com.afollestad.materialdialogs.checkbox.DialogCheckboxExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import ui.insets.PreconditionsKt;

public final class QualitySelectionHandler extends Lambda implements Function3 {
    public final boolean isFromDownload;
    public final int selectedPrefIndex;
    public final Function0 selectionListener;
    public final List options;

    public QualitySelectionHandler(boolean isFromDownload, int selectedPrefIndex, List options, Function0 selectionListener) {
        super(3);
        this.isFromDownload = isFromDownload;
        this.selectedPrefIndex = selectedPrefIndex;
        this.options = options;
        this.selectionListener = selectionListener;
    }

    @Override
    public Object invoke(Object dialogObject, Object indexObject, Object textObject) {
        MaterialDialog dialog = (MaterialDialog) dialogObject;
        // The three arguments arrive untyped: the dialog, the selected index and the selected
        // item's text; the text is checked for null but not otherwise used.
        int which = ((Number) indexObject).intValue();
        CharSequence text = (CharSequence) textObject;

        PreconditionsKt.checkParameterNotNull(dialog, "dialog");
        PreconditionsKt.checkParameterNotNull(text, "text");

        // With options low, medium, high, index 1 stores medium, while index 5 or -1 stores low;
        // the list items must be strings for the cast to hold.
        List list = this.options;

        // Falls back to "low" when the index is outside the options
        String str = (String) (which >= 0 && which <= CollectionUtils.getLastIndex(list) ? list.get(which) : "low");
        PreconditionsKt.checkParameterNotNull(str, "value");
        AppUtils.setPrefString("downloadQuality", str);
        if (this.isFromDownload) {
            PreconditionsKt.checkArgumentNotNull(dialog, "$this$isCheckPromptChecked");
            // The stored flag is the inverse of the checkbox, so a checked prompt saves false;
            // this step needs the dialog to have been built with a checkbox prompt.
            AppUtils.setPrefBoolean("showDownloadQualityDialog", !DialogCheckboxExtKt.getCheckBoxPrompt(dialog).isChecked());
        }
        Function0 function0 = this.selectionListener;
        // The listener runs only after both preferences are written, so it can read the new
        // values.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
