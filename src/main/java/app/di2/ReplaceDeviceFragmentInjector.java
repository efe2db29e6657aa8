package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.replacedevice.ReplaceDeviceFragment;

/**
 * AndroidInjector binding for ReplaceDeviceFragment; it declares no members of its own.
 */
public interface ReplaceDeviceFragmentInjector extends AndroidInjector<ReplaceDeviceFragment> {
}
