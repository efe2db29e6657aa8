package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.login.unsupporteddevice.UnsupportedDeviceFragment;

/**
 * Declares no members; its type argument binds AndroidInjector to UnsupportedDeviceFragment.
 */
public interface UnsupportedDeviceFragmentInjector extends AndroidInjector<UnsupportedDeviceFragment> {
}
