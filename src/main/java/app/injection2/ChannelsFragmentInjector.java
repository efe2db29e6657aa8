/*
 * Writes a ChannelsFragment's viewModelFactory and userRepository from the parent component's
 * jsonMapperProvider and userRepositoryProvider. inject always goes through injectMembers. For
 * kind 0 the assignments happen there directly. For kind 1 they fall through to injectAndReturn,
 * which makes the same two assignments and returns the fragment. The constructor that ran fixes
 * kind, and ChannelsFragmentFactory chooses that constructor.
 */
package app.injection2;

import dt.ote.poc.presentation.view.channels.ChannelsFragment;

import marker.SubcomponentMarker;

public final class ChannelsFragmentInjector
        implements app.di2.ChannelsFragmentInjector {
    // 0 or 1, set by the constructor that was used; both kinds inject alike
    public int kind;
    /**
     * Always an ActivityInjectorImpl taken from a constructor, so the casts below cannot fail; a
     * null would throw NullPointerException at parentComponent.
     */
    public final Object component;

    public ChannelsFragmentInjector(ActivityInjectorImpl component, ChannelsFragment instance) {
        kind = 0;
        this.component = component;
    }

    @Override
    public void inject(ChannelsFragment instance) {
        // Both kinds take the same call, so kind has no effect at this level.
        switch (kind) {
            case 0:
                injectMembers(instance);
                return;
            default:
                injectMembers(instance);
                return;
        }
    }

    public void injectMembers(ChannelsFragment target) {
        int currentKind = kind;
        switch (currentKind) {
            case 0:
                switch (currentKind) {
                    case 0:
                        // On every path viewModelFactory is set before userRepository.
                        target.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        target.userRepository = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
                        break;
                    default:
                        target.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        target.userRepository = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
                        break;
                }
                return;
            default:
                // Example: an instance built with the marker constructor has kind 1, so inject
                // reaches this line and the default branch of injectAndReturn does the writes.
                injectAndReturn(target);
                return;
        }
    }

    /**
     * Returns the fragment it was given after the two writes; injectMembers discards the return.
     */
    public final ChannelsFragment injectAndReturn(ChannelsFragment target) {
        switch (kind) {
            case 0:
                target.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                target.userRepository = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
                return target;
            default:
                target.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                target.userRepository = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
                return target;
        }
    }

    /**
     * The marker is neither stored nor read, so passing null, as ChannelsFragmentFactory does, is
     * enough to get kind 1.
     */
    public ChannelsFragmentInjector(ActivityInjectorImpl component, ChannelsFragment instance, SubcomponentMarker marker) {
        kind = 1;
        this.component = component;
    }
}
