/*
 * Given a DeviceItem, records it as the fragment's selected device, then shows a confirmation
 * dialog. The dialog is titled with the remove prompt and shows the device title as its message.
 * Its remove button runs SwapDeviceLinkAction for that item, and its cancel button has no
 * callback.
 */
package app.ui.replacedevice;

import com.afollestad.materialdialogs.MaterialDialog;

import androidx.fragment.app.FragmentActivity;
import dt.ote.poc.data.general.DeviceItem;
import dt.ote.poc.presentation.settings.replacedevice.ReplaceDeviceFragment;

import kotlin.Unit;
import gr.dorvovik.cosmotetv.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ShowRemoveDeviceDialog extends Lambda implements Function1 {
    public final ReplaceDeviceFragment fragment;

    public ShowRemoveDeviceDialog(ReplaceDeviceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object item) {
        DeviceItem deviceItem = (DeviceItem) item;
        // Stored before the activity check, so the selection is kept even when no dialog can be
        // shown; SwapDeviceLinkAction reads it back from the fragment.
        this.fragment.selectedDevice = deviceItem;
        FragmentActivity activity = this.fragment.getActivity();
        // A detached fragment shows nothing but still returns Unit.
        if (activity == null) return Unit.INSTANCE;
        MaterialDialog materialDialog = new MaterialDialog(activity, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
        materialDialog.title(null, fragment.getString(R.string.dl_remove_this));
        materialDialog.message(null, deviceItem.getTitle(), null);
        materialDialog.positiveButton(null, fragment.getString(R.string.dl_remove), new SwapDeviceLinkAction(fragment, deviceItem));
        materialDialog.negativeButton(null, fragment.getString(R.string.gen_cancel), null);
        materialDialog.show();
        return Unit.INSTANCE;
    }
}
