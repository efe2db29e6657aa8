/*
 * Runs when the clear-cache dialog is confirmed. It disables the clear button, then launches
 * ClearCacheContinuation with the fragment and binding. Returning Unit satisfies the Function1
 * contract.
 */
package app.troubleshooting;

import android.widget.Button;

import app.ui.binding.SettingsBinding;

import app.ui.util.AndroidUtilsKt;

import androidx.lifecycle.LifecycleOwnerKt;

import dt.ote.poc.presentation.settings.troubleshooting.TroubleshootingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

import coroutines.Coroutines;

public final class ClearCacheConfirmAction extends Lambda implements Function1 {

    public ClearCacheConfirmAction(ClearCacheClickListener listener) {
        super(1);
        this.clickListener = listener;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((MaterialDialog) o, "it");
        ClearCacheClickListener listener = clickListener;
        TroubleshootingFragment fragment = listener.fragment;
        SettingsBinding settingsBinding = listener.binding;
        Button button = settingsBinding.error;
        Intrinsics.checkNotNullExpressionValue(button, "btnClearCache");
        // The button is disabled before the work is launched, so a second press cannot start
        // another clear; nothing here enables it again.
        AndroidUtilsKt.setViewEnabled(button, false);
        // Launching in the fragment's lifecycle scope ties the work to that lifecycle, which
        // cancels it when the lifecycle is destroyed.
        Coroutines.launch$default(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new ClearCacheContinuation(fragment, settingsBinding), 3, null);
        return Unit.INSTANCE;
    }

    public final ClearCacheClickListener clickListener;
}
