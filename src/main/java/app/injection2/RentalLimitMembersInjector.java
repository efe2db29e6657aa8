/*
 * Sets RentalLimitFragment.viewModelFactory from the jsonMapperProvider on the stored component's
 * parentComponent. The constructor keeps only the component; inject acts on its own argument.
 */
package app.injection2;

import app.di2.RentalLimitFragmentInjector;
import dt.ote.poc.presentation.settings.manageprofiles.RentalLimitFragment;

public final class RentalLimitMembersInjector implements RentalLimitFragmentInjector {
    public final ActivityInjectorImpl component;

    public RentalLimitMembersInjector(ActivityInjectorImpl component, RentalLimitFragment rentalLimitFragment) {
        this.component = component;

    }

    @Override
    public void inject(RentalLimitFragment fragment)
    {
        RentalLimitFragment fr = fragment;
        fr.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
    }
}
