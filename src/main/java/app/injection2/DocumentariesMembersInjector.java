/*
 * Sets two fields on a DocumentariesFragment from providers reached through the stored component's
 * parentComponent. The constructor drops its fragment argument, so inject works on whichever
 * fragment it is given.
 */
package app.injection2;

import app.di2.DocumentariesFragmentInjector;
import app.waterfall.ribbon.BasePromotionFragment;
import dt.ote.poc.presentation.view.landing.documentaries.DocumentariesFragment;

public final class DocumentariesMembersInjector implements DocumentariesFragmentInjector {
    public final ActivityInjectorImpl component;

    public DocumentariesMembersInjector(ActivityInjectorImpl component, DocumentariesFragment DocumentariesFragment) {
        this.component = component;
    }

    @Override
    public void inject(DocumentariesFragment fragment)
    {
        // Both assigned fields are reached through the BasePromotionFragment type.
        BasePromotionFragment fr = fragment;
        fr.associationsStateController = component.parentComponent.analyticsProvider.get();
        fr.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
    }
}
