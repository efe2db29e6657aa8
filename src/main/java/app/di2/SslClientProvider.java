/*
 * Shares five provider fields between two unrelated products, so the field names only describe
 * kind 0. For kind 1, get() casts each result to the SDK configuration, socket factory,
 * trust-manager array, hostname verifier and token storage, in constructor argument order. Kind 0
 * null-checks every dependency through Intrinsics before constructing the session manager, while
 * kind 1 checks none of them. Each get() call creates a new object.
 */
package app.di2;

import app.account.AccountClient;
import kotlin.jvm.internal.Intrinsics;
import app.content.SessionManager;
import app.content.StartupState;
import app.cookies.PersistentCookieJar;
import app.data.DataModule;
import app.di.MiddlewareQueryClient;
import app.di.PreferencesHolder;
import javax.inject.Provider;
import app.network2.WeakContextHolder;
import dt.ote.poc.data.repository.ChannelRepository;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import login.TokenStorage;

import java.util.Objects;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Kind 0, from the DataModule constructor, builds the SessionManager. Kind 1, from the
 * WeakContextHolder constructor, builds AccountClient with the supplied TLS socket factory, trust
 * managers and hostname verifier.
 */
public final class SslClientProvider implements Provider {
    /**
     * A DataModule for kind 0 or a WeakContextHolder for kind 1. Kind 1 reads its context from it.
     */
    public final Object module;

    public final int kind;

    public final Provider<ChannelRepository> channelRepositoryProvider;

    public final Provider<StartupState> memoryDataSourceProvider;

    public final Provider<MiddlewareQueryClient> middlewareDataSourceProvider;

    public final Provider<PreferencesHolder> prefsProvider;

    public final Provider<PersistentCookieJar> cookieJarProvider;

    @Override
    public Object get() {
        // The constructors only set 0 or 1, so kind 1 takes the default branch.
        switch (this.kind) {
            case 0: {
                DataModule dataModule = (DataModule) this.module;
                // Dependencies are fetched in field order, before any null check.
                ChannelRepository channelRepository = this.channelRepositoryProvider.get();
                StartupState memoryDataSource = this.memoryDataSourceProvider.get();
                MiddlewareQueryClient middlewareDataSource = this.middlewareDataSourceProvider.get();
                PreferencesHolder prefs = this.prefsProvider.get();
                PersistentCookieJar cookieJar = this.cookieJarProvider.get();
                Objects.requireNonNull(dataModule);
                Intrinsics.checkNotNullParameter(channelRepository, "channelRepository");
                Intrinsics.checkNotNullParameter(memoryDataSource, "memoryDataSource");
                Intrinsics.checkNotNullParameter(middlewareDataSource, "middlewareDataSource");
                Intrinsics.checkNotNullParameter(prefs, "prefs");
                Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");
                // The argument order differs from the fetch order: the middleware client is passed
                // before the memory data source.
                return new SessionManager(channelRepository, middlewareDataSource, memoryDataSource, prefs, cookieJar);
            }

            default: {
                WeakContextHolder contextHolder = (WeakContextHolder) this.module;
                SDKConfiguration configuration = (SDKConfiguration) (Object) this.channelRepositoryProvider.get();
                SSLSocketFactory socketFactory = (SSLSocketFactory) (Object) this.memoryDataSourceProvider.get();
                // The cast requires the provider to yield a TrustManager array, not a single
                // TrustManager.
                TrustManager[] trustManagers = (TrustManager[]) (Object) this.middlewareDataSourceProvider.get();
                HostnameVerifier hostnameVerifier = (HostnameVerifier) (Object) this.prefsProvider.get();
                TokenStorage tokenStorage = (TokenStorage) (Object) this.cookieJarProvider.get();
                // The context from contextRef.get() is passed straight to AccountClient with
                // no null check here.
                return new AccountClient(configuration, contextHolder.contextRef.get(), socketFactory, trustManagers, hostnameVerifier, tokenStorage);
            }
        }
    }

    /**
     * Sets kind 0. The five providers go to the fields of the same names.
     */
    public SslClientProvider(DataModule dataModule, Provider channelRepositoryProvider, Provider memoryDataSourceProvider, Provider middlewareDataSourceProvider, Provider prefsProvider, Provider cookieJarProvider) {
        this.kind = 0;
        this.module = dataModule;
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.memoryDataSourceProvider = memoryDataSourceProvider;
        this.middlewareDataSourceProvider = middlewareDataSourceProvider;
        this.prefsProvider = prefsProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    /**
     * Sets kind 1. The providers land in fields named for kind 0 dependencies, configuration first
     * and token storage last.
     */
    public SslClientProvider(WeakContextHolder contextHolder, Provider configurationProvider, Provider socketFactoryProvider, Provider trustManagersProvider, Provider hostnameVerifierProvider, Provider tokenStorageProvider) {
        this.kind = 1;
        this.module = contextHolder;
        this.channelRepositoryProvider = configurationProvider;
        this.memoryDataSourceProvider = socketFactoryProvider;
        this.middlewareDataSourceProvider = trustManagersProvider;
        this.prefsProvider = hostnameVerifierProvider;
        this.cookieJarProvider = tokenStorageProvider;
    }
}
