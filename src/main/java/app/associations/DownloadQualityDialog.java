package app.associations;

import android.content.Context;
import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatCheckBox;

import callbacks.DialogCallbacks;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

/**
 * Shared dialog helper. Nothing is kept between calls; each call builds a new dialog.
 */
public final class DownloadQualityDialog {

    public static final DownloadQualityDialog INSTANCE = new DownloadQualityDialog();

    public final void show(Context context, boolean isAutoDownload, pl.a_2<fl.m_2> onOkCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        // Each value's position must match the entry at the same position in
        // R.array.download_quality_options, because checkedIndex selects from that array.
        List qualities = gl.k_2.v(new String[]{"high", "low"});
        String savedQuality = ka.a_2.h("downloadQuality", "low");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(savedQuality, "Prefs.getString(PREFS_KE\u2026DOWNLOAD_DEFAULT_QUALITY)");
        // A saved value other than "high" or "low" gives -1 here.
        int checkedIndex = qualities.indexOf(savedQuality);

        s2.e_2 dialog = new s2.e_2(context, null, 2);
        s2.e_2.h(dialog, R.string.vd_download_quality_title, null, 2);

        // Auto-download adds a message, a "don't show this again" box and a Continue button.
        // Otherwise the dialog has only OK.
        if (isAutoDownload) {
            s2.e_2.d(dialog, R.string.vd_download_quality_message, null, null, 6);
            // "Don't show this again" check box prompt
            DialogCallbacks toggleCallback = DialogCallbacks.DONT_SHOW_AGAIN_TOGGLE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this$checkBoxPrompt");
            x2.b_2 dialogUtils = x2.b_2.a;
            dialogUtils.a("checkBoxPrompt", null, R.string.gen_dont_show_this_again);
            DialogActionButtonLayout buttonsLayout = dialog.x.getButtonsLayout();
            // With no buttons layout or no check box, the dialog still shows, just without the
            // prompt.
            if (buttonsLayout != null) {
                AppCompatCheckBox checkBoxPrompt = buttonsLayout.getCheckBoxPrompt();
                if (checkBoxPrompt != null) {
                    checkBoxPrompt.setVisibility(0);
                    checkBoxPrompt.setText(x2.b_2.h(dialogUtils, dialog, Integer.valueOf(R.string.gen_dont_show_this_again), null,
                            false, 12));
                    // The box starts unchecked on every show, whatever was chosen last time.
                    checkBoxPrompt.setChecked(false);
                    checkBoxPrompt.setOnCheckedChangeListener(new t2.a_2(dialog, null,
                            R.string.gen_dont_show_this_again, false, toggleCallback));
                    x2.b_2.d(dialogUtils, checkBoxPrompt, dialog.C, R.attr.md_color_content, null, 4);
                    Typeface typeface = dialog.u;
                    if (typeface != null) {
                        checkBoxPrompt.setTypeface(typeface);
                    }
                    int[] widgetColors = androidx.constraintlayout.widget.b_2.q(dialog,
                            new int[]{R.attr.md_color_widget, R.attr.md_color_widget_unchecked}, null, 2);
                    Context windowContext = dialog.C;
                    // Index 0 of the attribute array is the checked colour and index 1 the
                    // unchecked one.
                    int checkedColor = widgetColors[0];
                    checkBoxPrompt.setButtonTintList(dialogUtils.b(windowContext, widgetColors[1], checkedColor));
                }
            }
            s2.e_2.f(dialog, R.string.gen_continue, null, null, 6);
        } else {
            s2.e_2.f(dialog, R.string.gen_ok, null, null, 6);
        }

        s2.e_2.e(dialog, R.string.gen_cancel, null, null, 6);
        a0.b_2.x(dialog, R.array.download_quality_options, null, null, checkedIndex, false, new QualitySelectionHandler(isAutoDownload, checkedIndex, qualities, onOkCallback), 22);
        dialog.show();
    }
}
