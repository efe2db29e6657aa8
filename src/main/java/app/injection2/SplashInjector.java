/*
 * Fills a SplashFragment in a fixed order. Four fields come from static AppComponent methods given
 * the parent component, and the next four come from the parent component's providers. Last, a
 * ConnectivityChecker is taken from httpClientProvider.
 */
package app.injection2;

import dt.ote.poc.presentation.view.login.splash.SplashFragment;
import app.di2.SplashFragmentMembersInjector;
import app.network.ConnectivityChecker;

public final class SplashInjector implements SplashFragmentMembersInjector
{
	public final ActivityInjectorImpl component;

	public SplashInjector(ActivityInjectorImpl component, SplashFragment instance) {
		this.component = component;
	}

	@Override
	public void inject(SplashFragment instance) {
		SplashFragment injetee = instance;
		// Each AppComponent static method receives the whole parent component rather than a single
		// provider, so its result depends on that component's state.
		injetee.loginSsoUseCase = AppComponent.ssoLoginTask(component.parentComponent);
		injetee.guestLoginUseCase = AppComponent.guestLoginTask(component.parentComponent);
		injetee.startPageContentRequest = AppComponent.startPageContentRequest(component.parentComponent);
		injetee.logoutMiddlewareUseCase = AppComponent.startPageAltTask(component.parentComponent);
		// memoryDataSource is taken from remoteDataSourceProvider.
		injetee.memoryDataSource = component.parentComponent.remoteDataSourceProvider.get();
		// forceUpgradeController comes from heartbeatControllerProvider and terminalParametersController
		// from programRepositoryProvider. Keep these pairings.
		injetee.forceUpgradeController = component.parentComponent.heartbeatControllerProvider.get();
		injetee.terminalParametersController = component.parentComponent.programRepositoryProvider.get();
		injetee.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
		// This value is held only in a local variable, so no SplashFragment field is set from it;
		// only the provider's get call takes place.
		ConnectivityChecker connectivityChecker = component.parentComponent.httpClientProvider.get();
	}
}
