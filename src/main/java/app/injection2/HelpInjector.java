/*
 * Sets a HelpFragment's controller and middlewareApi from the parentComponent of its
 * ActivityInjectorImpl. The two-argument constructor gives mode 0, where injectMembers assigns the
 * fields inline. The ArgsMarker constructor gives mode 1, where injectMembers calls
 * injectHelpFragment, which assigns the same fields and returns the fragment. inject always goes
 * through injectMembers.
 */
package app.injection2;

import app.di2.HelpFragmentInjector;
import dt.ote.poc.presentation.settings.HelpFragment;
import marker.ArgsMarker;

public final class HelpInjector implements HelpFragmentInjector {
    /**
     * Stored as Object; each read casts it to ActivityInjectorImpl, which both constructors
     * guarantee.
     */
    public final Object component;
    /**
     * Public and not final; injectMembers reads it at call time, so a later change redirects the
     * next injection.
     */
    public int mode = 0;
    /**
     * The key is accepted but not stored.
     */
    public HelpInjector(ActivityInjectorImpl component, HelpFragment key) {
        this.mode = 0;
        this.component = component;
    }

    /**
     * argsMarker is not stored; taking this constructor is what selects mode 1.
     */
    public HelpInjector(ActivityInjectorImpl component, HelpFragment key, ArgsMarker argsMarker) {
        this.mode = 1;
        this.component = component;
    }

    @Override
    public void inject(HelpFragment fragment) {
        switch (mode)
        {
            case 0:
                injectMembers(fragment);
                break;
            default:
                injectMembers(fragment);
                break;
        }
    }

    /**
     * Example: mode 1 skips the outer case 0 and reaches injectHelpFragment; mode 0 runs the inner
     * case 0 assignments.
     */
    public void injectMembers(HelpFragment helpFragment) {
        switch (mode)
        {
            case 0:
                switch (mode)
                {
                    case 0:
                        helpFragment.controller = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
                        helpFragment.middlewareApi = ((ActivityInjectorImpl) component).parentComponent.middlewareApiProvider.get();
                        break;
                    default:
                        helpFragment.controller = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
                        helpFragment.middlewareApi = ((ActivityInjectorImpl) component).parentComponent.middlewareApiProvider.get();
                        break;
                }
                break;
            default:
                injectHelpFragment(helpFragment);
                break;
        }
    }

    /**
     * Returns its argument so a caller can use the injected fragment directly. mode does not
     * change what it assigns.
     */
    public final HelpFragment injectHelpFragment(HelpFragment instance) {
        switch (mode)
        {
            case 0:
                instance.controller =
                        ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
                instance.middlewareApi =
                        ((ActivityInjectorImpl) component).parentComponent.middlewareApiProvider.get();
                return instance;
            default:
                instance.controller =
                        ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
                instance.middlewareApi =
                        ((ActivityInjectorImpl) component).parentComponent.middlewareApiProvider.get();
                return instance;
        }
    }
}
