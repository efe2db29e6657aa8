package app.di2;

import app.provider.Injector;
import dt.ote.poc.presentation.settings.replacedevice.ReplaceDeviceFragment;

/**
 * Injector binding for ReplaceDeviceFragment; it declares no members of its own.
 */
public interface ReplaceDeviceFragmentInjector extends Injector<ReplaceDeviceFragment> {
}
