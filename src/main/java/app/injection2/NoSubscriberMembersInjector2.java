/*
 * Fills seven NoSubscriberFragment fields from the parent component of an ActivityInjectorImpl,
 * mixing static AppComponent helpers with provider lookups.
 */
package app.injection2;

import app.di2.NoSubscriberFragmentInjector;
import dt.ote.poc.presentation.view.login.nosubscriber.NoSubscriberFragment;

public final class NoSubscriberMembersInjector2 implements NoSubscriberFragmentInjector {
	public final ActivityInjectorImpl component;

	public NoSubscriberMembersInjector2(ActivityInjectorImpl component, NoSubscriberFragment fragment) {
		this.component = component;
	}

	@Override
	public void inject(NoSubscriberFragment o) {
		NoSubscriberFragment fragment = o;
		// Four of the seven values come from static AppComponent methods given the parent
		// component, and the other three from provider get() calls, in field order. A null
		// component throws NullPointerException here, before any field is assigned.
		fragment.loginSsoUseCase = AppComponent.ssoLoginTask(component.parentComponent);
		fragment.guestLoginUseCase = AppComponent.guestLoginTask(component.parentComponent);
		fragment.startPageContentRequest = AppComponent.startPageContentRequest(component.parentComponent);
		fragment.logoutMiddlewareUseCase = AppComponent.startPageAltTask(component.parentComponent);
		fragment.memoryDataSource = component.parentComponent.remoteDataSourceProvider.get();
		fragment.controller = component.parentComponent.programRepositoryProvider.get();
		fragment.viewModelFactory = AppComponent.buyNowRequest(component.parentComponent);
	}
}
