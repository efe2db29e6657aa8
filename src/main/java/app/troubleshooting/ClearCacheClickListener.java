package app.troubleshooting;

import android.content.Context;
import android.view.View;

import app.ui.binding.SettingsBinding;

import dt.ote.poc.presentation.settings.troubleshooting.TroubleshootingFragment;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.jvm.internal.Intrinsics;

import app.navigation2.e_2;

/**
 * Asks for confirmation before clearing the cache. Only the confirm button starts the work.
 */
public final class ClearCacheClickListener implements View.OnClickListener {

    public ClearCacheClickListener(TroubleshootingFragment fragment, SettingsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws if the fragment is no longer attached, so a late click fails here
        // instead of showing a dialog.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        e_2 materialDialog = new e_2(requireContext, null, 2);
        e_2.h(materialDialog, R.string.ts_clear_cache, null, 2);
        e_2.d(materialDialog, R.string.ts_clear_cache_confirmation, null, null, 6);
        // Cancel has no action, so dismissing the dialog leaves the cache untouched.
        e_2.e(materialDialog, R.string.gen_cancel, null, null, 6);
        e_2.f(materialDialog, R.string.ts_clear, null, new ClearCacheConfirmAction(this), 2);
        materialDialog.show();
    }

    public final TroubleshootingFragment fragment;
    public final SettingsBinding binding;
}
