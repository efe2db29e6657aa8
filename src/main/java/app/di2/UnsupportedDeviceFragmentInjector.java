package app.di2;

import dt.ote.poc.presentation.view.login.unsupporteddevice.UnsupportedDeviceFragment;

/**
 * Declares no members; its type argument binds te.b_2 to UnsupportedDeviceFragment.
 */
public interface UnsupportedDeviceFragmentInjector extends te.b_2<UnsupportedDeviceFragment> {
}
