/*
 * Builds a graph of providers for sign-in and configuration dependencies, then fills a
 * SignInManager's fields from that graph in inject. The constructor creates each binding in order,
 * and passes fields that are already assigned into the factories created after them. This builds a
 * chain from context and preferences through the token binding to the login, registration, auth,
 * cache and device bindings. Every binding except the context one is wrapped in DoubleCheck.
 * DoubleCheck keeps the first instance it creates, so repeated get calls on those providers return
 * the same object.
 */
package app.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import app.account.AccountService;
import app.network2.AppComponent;
import app.network2.ContextHolder;
import app.network2.ProvidersModule;
import app.network2.StrongContextHolder;
import app.network2.WeakContextHolder;
import app.network2.WeakContextWrapper;

import gr.dorvovik.id.sdk.core.SDKConfiguration;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import login.AddressFetcher;
import login.ApiHolder;
import login.SessionManager;
import login.TokenStorage;
import login.UserManager;
import login.ValidationSender;

public final class SdkComponentImpl implements ComponentHolder {
    public final AppComponent networkModule;
    public Provider<SDKConfiguration> sdkConfigurationProvider;
    public Provider<TrustManager[]> trustManagersProvider;
    public Provider<SSLSocketFactory> sslSocketFactoryProvider;
    public Provider<HostnameVerifier> hostnameVerifierProvider;
    public Provider<Context> contextProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<AccountService> tokenProvider;
    public Provider<TokenStorage> sessionProvider;
    public Provider<UserManager> loginProvider;
    public Provider<ValidationSender> registrationProvider;
    public Provider<AddressFetcher> authProvider;
    public Provider<ApiHolder> cacheProvider;
    public Provider<SessionManager> deviceProvider;

    /**
     * The order of assignments matters: each factory reads fields such as trustManagersProvider,
     * contextProvider or tokenProvider when it is built. Moving a line above the one that assigns
     * the field it reads would pass null into that factory.
     */
    public SdkComponentImpl(StrongContextHolder strongContextHolder, ProvidersModule providersModule, WeakContextHolder weakContextHolder, WeakContextWrapper weakContextWrapper, AppComponent appComponent, ContextHolder contextHolder, Object preconditionsKt) {
        this.networkModule = appComponent;

        // Each binding except the context one is wrapped in DoubleCheck, which leaves an already
        // wrapped provider as it is.
        Provider downloadModuleProvider = DoubleCheck.provider(new app.repository.offline.DownloadModuleProvider(contextHolder));
        // The configuration binding gets the cached download module provider, so it shares that
        // one download module instance.
        Provider sdkProviderFactory = DoubleCheck.provider(new app.di.SdkProviderFactory(contextHolder, downloadModuleProvider));
        this.sdkConfigurationProvider = sdkProviderFactory;

        Provider serviceProvider = DoubleCheck.provider(new app.profiles.ui.ServiceProvider(weakContextWrapper));
        this.trustManagersProvider = serviceProvider;

        Provider sslSocketFactoryProvider = DoubleCheck.provider(new app.di2.SharedPreferencesFactory(weakContextWrapper, this.trustManagersProvider));
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;

        Provider hostnameVerifierProvider = DoubleCheck.provider(new app.network2.HostnameVerifierProvider(weakContextWrapper));
        this.hostnameVerifierProvider = hostnameVerifierProvider;

        // This provider is not wrapped, so each get goes back to the factory instead of reusing a
        // stored instance.
        this.contextProvider = new search.ViewModelFactory(strongContextHolder);

        Provider sharedPreferencesProvider = DoubleCheck.provider(new app.di2.SharedPreferencesFactory(providersModule, this.contextProvider));
        this.sharedPreferencesProvider = sharedPreferencesProvider;

        // Left unwrapped and handed only to the token binding below, which is itself cached.
        Provider createPlaybackIssueReport = new app.repository.offline.RepositoryProvider(this.sharedPreferencesProvider, 2);
        // The token binding combines configuration, socket factory, trust managers and hostname
        // verifier. The login, registration, auth, cache and device bindings below all depend on
        // it, so it must be created before them.
        Provider tokenProviderFactory = DoubleCheck.provider(new app.di2.SslClientProvider(
            weakContextHolder, this.sdkConfigurationProvider, this.sslSocketFactoryProvider, this.trustManagersProvider, this.hostnameVerifierProvider, createPlaybackIssueReport));
        this.tokenProvider = tokenProviderFactory;

        Provider sessionProviderFactory = DoubleCheck.provider(new app.di2.ProvidesFactory(providersModule, this.sharedPreferencesProvider));
        this.sessionProvider = sessionProviderFactory;

        Provider loginProviderFactory = DoubleCheck.provider(new app.network2.ProviderFactory(providersModule, this.tokenProvider, this.sessionProvider, 1));
        this.loginProvider = loginProviderFactory;

        Provider registrationProviderFactory = DoubleCheck.provider(new app.di2.SdkConfigFactory(providersModule, this.tokenProvider, this.sessionProvider, this.sdkConfigurationProvider));
        this.registrationProvider = registrationProviderFactory;

        Provider authProviderFactory = DoubleCheck.provider(new app.network2.ProviderFactory(providersModule, this.tokenProvider, this.sessionProvider, 0));
        this.authProvider = authProviderFactory;

        Provider cacheProviderFactory = DoubleCheck.provider(new app.di.SdkProviderFactory(providersModule, this.tokenProvider));
        this.cacheProvider = cacheProviderFactory;

        Provider deviceProviderFactory = DoubleCheck.provider(new app.di2.DataSourceProvider(
            providersModule, this.contextProvider, this.tokenProvider, this.sessionProvider, this.sdkConfigurationProvider));
        this.deviceProvider = deviceProviderFactory;
    }

    @Override
    public void inject(app.dialogs.SignInManager signInManager) {
        // A new TokenStorage is built on every inject call from the cached preferences, so it is a
        // separate object from the cached one that sessionProvider hands to the login and device
        // bindings.
        signInManager.sessionStore = new TokenStorage(this.sharedPreferencesProvider.get());
        // Comes from the cached device binding, so every injected SignInManager shares one
        // instance.
        signInManager.authService = this.deviceProvider.get();
        signInManager.sdkConfiguration = this.sdkConfigurationProvider.get();
    }
}
