/*
 * Injects a KidsFragment through its BasePromotionFragment supertype, setting two fields from the
 * parent component.
 */
package app.injection2;

import app.di2.KidsFragmentInjector;
import dt.ote.poc.presentation.view.landing.kids.KidsFragment;
import app.waterfall.ribbon.BasePromotionFragment;

public final class KidsFragmentMembersInjector implements KidsFragmentInjector {
	public final ActivityInjectorImpl component;

	public KidsFragmentMembersInjector(ActivityInjectorImpl component, KidsFragment fragment) {
		this.component = component;
	}

	@Override
	public void inject(KidsFragment o) {
		// The widening shows that both fields belong to BasePromotionFragment. analyticsProvider
		// is read before jsonMapperProvider.
		BasePromotionFragment fragment = o;
		fragment.associationsStateController = component.parentComponent.analyticsProvider.get();
		fragment.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
	}
}
