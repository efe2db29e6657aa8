/*
 * Confirm-button callback of the remove-device dialog. It writes the selected device's swap link
 * into the settings view model's hrefContainerData with setValue.
 */
package app.ui.replacedevice;

import app.settings.SettingsViewModel;

import dt.ote.poc.data.general.DeviceItem;
import dt.ote.poc.presentation.settings.replacedevice.ReplaceDeviceFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class SwapDeviceLinkAction extends Lambda implements Function1 {
    public final DeviceItem deviceItem;
    public final ReplaceDeviceFragment fragment;

    public SwapDeviceLinkAction(ReplaceDeviceFragment replaceDeviceFragment, DeviceItem deviceItem) {
        super(1);
        this.fragment = replaceDeviceFragment;
        this.deviceItem = deviceItem;
    }

    @Override
    public Object invoke(Object dialog) {
        ReplaceDeviceFragment replaceDeviceFragment = this.fragment;
        SettingsViewModel viewModel = replaceDeviceFragment.viewModel;
        // Reads the fragment's selectedDevice, not the deviceItem captured here. The two match
        // when ShowRemoveDeviceDialog set both, and a null selection writes null.
        DeviceItem selectedDevice = replaceDeviceFragment.selectedDevice;
        viewModel.hrefContainerData.setValue(selectedDevice != null ? selectedDevice.getSwapDeviceLink() : null);
        return Unit.INSTANCE;
    }
}
