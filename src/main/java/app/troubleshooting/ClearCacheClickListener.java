/*
 * Asks for confirmation before the cache is cleared from the troubleshooting screen. A click
 * builds a modal dialog with cancel and clear buttons. The clear button runs
 * ClearCacheConfirmAction, which reads this listener's fragment and binding, so both fields stay
 * public for it.
 */
package app.troubleshooting;

import android.content.Context;
import android.view.View;

import app.ui.binding.SettingsBinding;

import dt.ote.poc.presentation.settings.troubleshooting.TroubleshootingFragment;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.jvm.internal.Intrinsics;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

public final class ClearCacheClickListener implements View.OnClickListener {

    public ClearCacheClickListener(TroubleshootingFragment fragment, SettingsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws if the fragment is not attached, so the dialog can only be built
        // while it is.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        MaterialDialog materialDialog = new MaterialDialog(requireContext, ModalDialog.INSTANCE);
        materialDialog.title(R.string.ts_clear_cache, null);
        materialDialog.message(R.string.ts_clear_cache_confirmation, null, null);
        // Cancel is given no action of its own.
        materialDialog.negativeButton(R.string.gen_cancel, null, null);
        materialDialog.positiveButton(R.string.ts_clear, null, new ClearCacheConfirmAction(this));
        materialDialog.show();
    }

    public final TroubleshootingFragment fragment;
    public final SettingsBinding binding;
}
