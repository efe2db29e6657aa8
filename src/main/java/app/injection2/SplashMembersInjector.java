/*
 * Sets the same SplashFragment fields, in the same order and from the same sources, as
 * SplashInjector. It uses four AppComponent static methods on the parent component, then
 * remoteDataSourceProvider, heartbeatControllerProvider, programRepositoryProvider and
 * jsonMapperProvider, and finally a get from httpClientProvider. inject calls injectSplash. With
 * mode 0 that method assigns the fields in its nested switch; otherwise it calls
 * injectSplashAndReturn and ignores the returned fragment. mode is public and is read on each
 * call, so changing it after construction changes the path.
 */
package app.injection2;

import marker.ArgsMarker;

import dt.ote.poc.presentation.view.login.splash.SplashFragment;
import app.di2.SplashFragmentMembersInjector;
import app.network.ConnectivityChecker;

public final class SplashMembersInjector implements SplashFragmentMembersInjector
{
	// Set by the constructor used (0 or 1); both variants inject the same bindings
	public int mode;
	/**
	 * Both constructors store an ActivityInjectorImpl in this final field, so each cast below
	 * succeeds. A null component would fail at .parentComponent.
	 */
	public final Object component;

	public SplashMembersInjector(ActivityInjectorImpl component, SplashFragment splashFragment)
	{
		mode = 0;
		mode = 0;
		this.component = component;
	}

	@Override
	public void inject(SplashFragment instance) {
		switch (mode) {
			case 0:
				injectSplash(instance);
				return;
			default:
				injectSplash(instance);
				return;
		}
	}

	public void injectSplash(SplashFragment instance) {
		// Example: after new SplashMembersInjector(c, f), mode is 0, so the outer case 0 runs and
		// the inner switch on the same value runs its case 0 block. With mode 1, control skips to
		// injectSplashAndReturn.
		int currentMode = mode;
		switch (currentMode) {
			case 0:
				switch (currentMode) {
					case 0:
						{
							// loginSsoUseCase, guestLoginUseCase, startPageContentRequest and
							// logoutMiddlewareUseCase each come from a static AppComponent call
							// that takes the parent component.
							instance.loginSsoUseCase = AppComponent.ssoLoginTask(((ActivityInjectorImpl) component).parentComponent);
							instance.guestLoginUseCase = AppComponent.guestLoginTask(((ActivityInjectorImpl) component).parentComponent);
							instance.startPageContentRequest = AppComponent.startPageContentRequest(((ActivityInjectorImpl) component).parentComponent);
							instance.logoutMiddlewareUseCase = AppComponent.startPageAltTask(((ActivityInjectorImpl) component).parentComponent);
							// memoryDataSource is filled from remoteDataSourceProvider.
							instance.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
							// forceUpgradeController comes from heartbeatControllerProvider and
							// terminalParametersController from programRepositoryProvider. Keep
							// these pairings when editing.
							instance.forceUpgradeController = ((ActivityInjectorImpl) component).parentComponent.heartbeatControllerProvider.get();
							instance.terminalParametersController = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
							instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
							// This result stays in a local variable, so no fragment field receives
							// it.
							ConnectivityChecker connectivityChecker = ((ActivityInjectorImpl) component).parentComponent.httpClientProvider.get();
							break;
						}
					default:
						{
							// Same sources and order as the case 0 block above. Any edit must be
							// made in both blocks, and in both branches of injectSplashAndReturn,
							// to keep the two modes equal.
							instance.loginSsoUseCase = AppComponent.ssoLoginTask(((ActivityInjectorImpl) component).parentComponent);
							instance.guestLoginUseCase = AppComponent.guestLoginTask(((ActivityInjectorImpl) component).parentComponent);
							instance.startPageContentRequest = AppComponent.startPageContentRequest(((ActivityInjectorImpl) component).parentComponent);
							instance.logoutMiddlewareUseCase = AppComponent.startPageAltTask(((ActivityInjectorImpl) component).parentComponent);
							instance.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
							// The same field-to-provider pairing as in case 0 holds here.
							instance.forceUpgradeController = ((ActivityInjectorImpl) component).parentComponent.heartbeatControllerProvider.get();
							instance.terminalParametersController = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
							instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
							// Held only in a local, like the case 0 block.
							ConnectivityChecker connectivityChecker = ((ActivityInjectorImpl) component).parentComponent.httpClientProvider.get();
							break;
						}
				}
				return;
			default:
				{
					// The fragment that injectSplashAndReturn returns is the same object passed
					// in, so nothing is lost by not using it.
					injectSplashAndReturn(instance);
					return;
				}
		}
	}

	/**
	 * Performs the full assignment sequence and returns its argument, so a caller can chain on the
	 * filled fragment.
	 */
	public final SplashFragment injectSplashAndReturn(SplashFragment instance) {
		switch (mode) {
			case 0:
				{
					instance.loginSsoUseCase = AppComponent.ssoLoginTask(((ActivityInjectorImpl) component).parentComponent);
					instance.guestLoginUseCase = AppComponent.guestLoginTask(((ActivityInjectorImpl) component).parentComponent);
					instance.startPageContentRequest = AppComponent.startPageContentRequest(((ActivityInjectorImpl) component).parentComponent);
					instance.logoutMiddlewareUseCase = AppComponent.startPageAltTask(((ActivityInjectorImpl) component).parentComponent);
					instance.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
					// The same forceUpgradeController and terminalParametersController pairing as
					// in injectSplash applies in both branches here.
					instance.forceUpgradeController = ((ActivityInjectorImpl) component).parentComponent.heartbeatControllerProvider.get();
					instance.terminalParametersController = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
					instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
					// Held only in a local, as in injectSplash.
					ConnectivityChecker connectivityChecker = ((ActivityInjectorImpl) component).parentComponent.httpClientProvider.get();
					return instance;
				}
			default:
				{
					instance.loginSsoUseCase = AppComponent.ssoLoginTask(((ActivityInjectorImpl) component).parentComponent);
					instance.guestLoginUseCase = AppComponent.guestLoginTask(((ActivityInjectorImpl) component).parentComponent);
					instance.startPageContentRequest = AppComponent.startPageContentRequest(((ActivityInjectorImpl) component).parentComponent);
					instance.logoutMiddlewareUseCase = AppComponent.startPageAltTask(((ActivityInjectorImpl) component).parentComponent);
					instance.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
					// The same field-to-provider pairing as in the case 0 branch.
					instance.forceUpgradeController = ((ActivityInjectorImpl) component).parentComponent.heartbeatControllerProvider.get();
					instance.terminalParametersController = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
					instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
					ConnectivityChecker connectivityChecker = ((ActivityInjectorImpl) component).parentComponent.httpClientProvider.get();
					return instance;
				}
		}
	}

	/**
	 * Picks mode 1. Any third argument, including null, selects this constructor.
	 */
	public SplashMembersInjector(ActivityInjectorImpl component, SplashFragment splashFragment, ArgsMarker guard)
	{
		mode = 1;
		mode = 1;
		this.component = component;
	}
}
