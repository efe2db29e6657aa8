/*
 * Maps each HelpFragment given to create onto a new HelpFragmentMembersInjector bound to the
 * shared ActivityInjectorImpl. A null argument is rejected with NullPointerException and any other
 * type with ClassCastException.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.HelpFragment;

import java.util.Objects;

public final class HelpFragmentFactory implements AndroidInjector.Factory {
    public final ActivityInjectorImpl component;

    public HelpFragmentFactory(ActivityInjectorImpl component, ComponentProvider key) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object helpFragment) {
        HelpFragment fragment = (HelpFragment) helpFragment;
        return
                new HelpFragmentMembersInjector(
                        component,
                        Objects.requireNonNull(fragment)
                );
    }
}
