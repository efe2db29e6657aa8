/*
 * Fills a ReplaceDeviceFragment from the parent component of the stored ActivityInjectorImpl on
 * every inject call: viewModelFactory from jsonMapperProvider, then deviceSource from
 * programRepositoryProvider.
 */
package app.injection2;

import app.di2.ReplaceDeviceFragmentInjector;
import dt.ote.poc.presentation.settings.replacedevice.ReplaceDeviceFragment;

public final class ReplaceDeviceMembersInjector2 implements ReplaceDeviceFragmentInjector {

    public final ActivityInjectorImpl component;

    public ReplaceDeviceMembersInjector2(ActivityInjectorImpl activityInjectorImpl, ReplaceDeviceFragment replaceDeviceFragment) {
        this.component = activityInjectorImpl;
    }

    @Override
    public void inject(ReplaceDeviceFragment obj) {
        ReplaceDeviceFragment replaceDeviceFragment = obj;
        replaceDeviceFragment.viewModelFactory = this.component.parentComponent.jsonMapperProvider.get();
        // If this lookup throws, viewModelFactory has already been replaced while deviceSource
        // keeps its old value.
        replaceDeviceFragment.deviceSource = this.component.parentComponent.programRepositoryProvider.get();
    }
}
