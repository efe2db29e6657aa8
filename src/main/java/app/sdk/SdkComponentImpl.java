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

/**
 * Builds the SDK provider graph once, in the constructor, and fills SignInManager fields from it
 * on inject.
 */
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

    public SdkComponentImpl(StrongContextHolder strongContextHolder, ProvidersModule providersModule, WeakContextHolder weakContextHolder, WeakContextWrapper weakContextWrapper, AppComponent appComponent, ContextHolder contextHolder, ve.c_2 preconditionsKt) {
        this.networkModule = appComponent;

        // Each binding except the context one is wrapped in DoubleCheck. The instanceof guard
        // keeps an already wrapped provider from being wrapped twice.
        Provider downloadModuleProvider = new app.repository.offline.DownloadModuleProvider(contextHolder);
        Object uninitialized = app.di3.DoubleCheck.UNINITIALIZED;
        if (!(downloadModuleProvider instanceof app.di3.DoubleCheck)) {
            downloadModuleProvider = new app.di3.DoubleCheck<>(downloadModuleProvider);
        }
        Provider sdkProviderFactory = new app.di.SdkProviderFactory(contextHolder, downloadModuleProvider);
        if (!(sdkProviderFactory instanceof app.di3.DoubleCheck)) {
            sdkProviderFactory = new app.di3.DoubleCheck<>(sdkProviderFactory);
        }
        // Fields are assigned in dependency order, and later factories read earlier fields. Moving
        // an assignment below its first use would hand that factory null.
        this.sdkConfigurationProvider = sdkProviderFactory;

        Provider serviceProvider = new app.profiles.ui.ServiceProvider(weakContextWrapper);
        if (!(serviceProvider instanceof app.di3.DoubleCheck)) {
            serviceProvider = new app.di3.DoubleCheck<>(serviceProvider);
        }
        this.trustManagersProvider = serviceProvider;

        Provider sslSocketFactoryProvider = new app.di2.SharedPreferencesFactory(weakContextWrapper, this.trustManagersProvider);
        if (!(sslSocketFactoryProvider instanceof app.di3.DoubleCheck)) {
            sslSocketFactoryProvider = new app.di3.DoubleCheck<>(sslSocketFactoryProvider);
        }
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;

        Provider hostnameVerifierProvider = new app.network2.HostnameVerifierProvider(weakContextWrapper);
        if (!(hostnameVerifierProvider instanceof app.di3.DoubleCheck)) {
            hostnameVerifierProvider = new app.di3.DoubleCheck<>(hostnameVerifierProvider);
        }
        this.hostnameVerifierProvider = hostnameVerifierProvider;

        // Not wrapped in DoubleCheck, so each get() goes straight to the factory.
        this.contextProvider = new search.ViewModelFactory(strongContextHolder);

        Provider sharedPreferencesProvider = new app.di2.SharedPreferencesFactory(providersModule, this.contextProvider);
        if (!(sharedPreferencesProvider instanceof app.di3.DoubleCheck)) {
            sharedPreferencesProvider = new app.di3.DoubleCheck<>(sharedPreferencesProvider);
        }
        this.sharedPreferencesProvider = sharedPreferencesProvider;

        // This provider is also unwrapped. It is used only as an input to the token provider
        // below.
        Provider createPlaybackIssueReport = new app.repository.offline.RepositoryProvider(this.sharedPreferencesProvider, 2);
        Provider tokenProviderFactory = new app.di2.SslClientProvider(
            weakContextHolder, this.sdkConfigurationProvider, this.sslSocketFactoryProvider, this.trustManagersProvider, this.hostnameVerifierProvider, createPlaybackIssueReport);
        if (!(tokenProviderFactory instanceof app.di3.DoubleCheck)) {
            tokenProviderFactory = new app.di3.DoubleCheck<>(tokenProviderFactory);
        }
        this.tokenProvider = tokenProviderFactory;

        Provider sessionProviderFactory = new app.di2.ProvidesFactory(providersModule, this.sharedPreferencesProvider);
        if (!(sessionProviderFactory instanceof app.di3.DoubleCheck)) {
            sessionProviderFactory = new app.di3.DoubleCheck<>(sessionProviderFactory);
        }
        this.sessionProvider = sessionProviderFactory;

        // loginProvider and authProvider use the same factory class and the same inputs. Only the
        // trailing int tells them apart, so it must not be swapped.
        Provider loginProviderFactory = new app.network2.ProviderFactory(providersModule, this.tokenProvider, this.sessionProvider, 1);
        if (!(loginProviderFactory instanceof app.di3.DoubleCheck)) {
            loginProviderFactory = new app.di3.DoubleCheck<>(loginProviderFactory);
        }
        this.loginProvider = loginProviderFactory;

        Provider registrationProviderFactory = new app.di2.SdkConfigFactory(providersModule, this.tokenProvider, this.sessionProvider, this.sdkConfigurationProvider);
        if (!(registrationProviderFactory instanceof app.di3.DoubleCheck)) {
            registrationProviderFactory = new app.di3.DoubleCheck<>(registrationProviderFactory);
        }
        this.registrationProvider = registrationProviderFactory;

        Provider authProviderFactory = new app.network2.ProviderFactory(providersModule, this.tokenProvider, this.sessionProvider, 0);
        if (!(authProviderFactory instanceof app.di3.DoubleCheck)) {
            authProviderFactory = new app.di3.DoubleCheck<>(authProviderFactory);
        }
        this.authProvider = authProviderFactory;

        // Reuses the SdkProviderFactory class, but with different inputs than the SDK
        // configuration binding above.
        Provider cacheProviderFactory = new app.di.SdkProviderFactory(providersModule, this.tokenProvider);
        if (!(cacheProviderFactory instanceof app.di3.DoubleCheck)) {
            cacheProviderFactory = new app.di3.DoubleCheck<>(cacheProviderFactory);
        }
        this.cacheProvider = cacheProviderFactory;

        Provider deviceProviderFactory = new app.di2.DataSourceProvider(
            providersModule, this.contextProvider, this.tokenProvider, this.sessionProvider, this.sdkConfigurationProvider);
        if (!(deviceProviderFactory instanceof app.di3.DoubleCheck)) {
            deviceProviderFactory = new app.di3.DoubleCheck<>(deviceProviderFactory);
        }
        this.deviceProvider = deviceProviderFactory;
    }

    @Override
    public void inject(app.dialogs.SignInManager signInManager) {
        // A new TokenStorage is built on each inject call around the shared preferences. The other
        // two fields come from their providers.
        signInManager.sessionStore = new TokenStorage(this.sharedPreferencesProvider.get());
        signInManager.authService = this.deviceProvider.get();
        signInManager.sdkConfiguration = this.sdkConfigurationProvider.get();
    }
}
