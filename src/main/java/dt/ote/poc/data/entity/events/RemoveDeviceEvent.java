package dt.ote.poc.data.entity.events;

/**
 * Asks the replace-device screen to go on with removing the device chosen in its dialog
 * (ReplaceDeviceFragment.onRemoveDevice, ThreadMode.MAIN). Carries nothing: the screen keeps the
 * selected device itself.
 */
public final class RemoveDeviceEvent {
}
