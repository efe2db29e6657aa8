/*
 * Sets viewModelFactory and deviceSource on a ReplaceDeviceFragment from jsonMapperProvider and
 * programRepositoryProvider on the component's parentComponent. inject calls injectFields, which
 * assigns directly in mode 0 (two-argument constructor) and otherwise calls injectAndReturn (mode
 * 1, ArgsMarker constructor). The two branches make identical assignments, so both must be edited
 * together.
 */
package app.injection2;

import app.di2.ReplaceDeviceFragmentInjector;
import dt.ote.poc.presentation.settings.replacedevice.ReplaceDeviceFragment;
import marker.ArgsMarker;

public final class ReplaceDeviceMembersInjector implements ReplaceDeviceFragmentInjector {
    public int mode;
    /**
     * Typed Object but only set from an ActivityInjectorImpl, so every access casts it back before
     * reaching parentComponent.
     */
    public final Object component;
    public ReplaceDeviceMembersInjector(ActivityInjectorImpl parentComponent, ReplaceDeviceFragment fragment) {
        this.mode = 0;
        this.component = parentComponent;

    }

    @Override
    public void inject(ReplaceDeviceFragment entity)
    {
        ReplaceDeviceFragment fr = entity;
        injectFields(fr);
    }

    /**
     * Returns the same instance it filled.
     */
    public final ReplaceDeviceFragment injectAndReturn(ReplaceDeviceFragment entity)
    {
        entity.viewModelFactory = ((ActivityInjectorImpl)component).parentComponent.jsonMapperProvider.get();
        entity.deviceSource = ((ActivityInjectorImpl)component).parentComponent.programRepositoryProvider.get();
        return entity;
    }

    public void injectFields(ReplaceDeviceFragment entity)
    {
        switch (mode) {
            case 0:
                entity.viewModelFactory = ((ActivityInjectorImpl)component).parentComponent.jsonMapperProvider.get();
                entity.deviceSource = ((ActivityInjectorImpl)component).parentComponent.programRepositoryProvider.get();
                return;
            default:
                injectAndReturn(entity);
                return;
        }
    }

    public ReplaceDeviceMembersInjector(ActivityInjectorImpl parentComponent, ReplaceDeviceFragment fragment, ArgsMarker marker) {
        this.mode = 1;
        this.component = parentComponent;
    }
}
