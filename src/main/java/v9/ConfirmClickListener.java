package v9;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import dt.ote.poc.data.general.DeviceItem;
import dt.ote.poc.data.general.Devices;
import gr.dorvovik.cosmotetv.android.R;

/**
 * The confirm button of the device-limit dialog (DeviceDialog, kind 17): opens the replace-device screen with the devices the dialog was given, so one can be replaced,
 * and closes the dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final ArrayList devices;
    public final int kind;

    public ConfirmClickListener(DialogFragment dialog, ArrayList devices, int kind) {
        this.dialog = dialog;
        this.devices = devices;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View v) {
        Bundle args = new Bundle();
        args.putParcelable("devices", new Devices(devices != null ? (ArrayList<DeviceItem>) devices : new ArrayList<>()));
        NavHostFragment.findNavController(dialog).navigate(R.id.replaceDeviceFragment, args);
        dialog.dismiss();
    }
}
