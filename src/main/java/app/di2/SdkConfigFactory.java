/*
 * Provides one of two objects, fixed by which constructor ran. From an AppModule it derives an
 * OkHttpClient with a disk cache and the loading interceptor. From a ProvidersModule it builds a
 * ValidationSender. The three provider fields carry different types in each case, so their names
 * fit case 0 only. Every get() builds a new object from fresh provider values.
 */
package app.di2;

import android.app.Application;

import app.account.AccountService;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import network.interceptors.LoadingInterceptor;
import login.TokenStorage;
import login.ValidationSender;
import app.network2.ProvidersModule;

import java.io.File;
import java.util.Objects;

public final class SdkConfigFactory implements javax.inject.Provider {
    public final int caseIndex;
    /**
     * An AppModule for caseIndex 0 and a ProvidersModule for 1; it is only checked for null.
     */
    public final Object source;
    /**
     * In case 1, applicationProvider, clientProvider and interceptorProvider supply
     * AccountService, TokenStorage and SDKConfiguration, in that order.
     */
    public final javax.inject.Provider applicationProvider;
    public final javax.inject.Provider clientProvider;
    public final javax.inject.Provider interceptorProvider;

    public SdkConfigFactory(AppModule appModule, javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        this.caseIndex = 0;
        this.source = appModule;
        this.applicationProvider = provider;
        this.clientProvider = provider2;
        this.interceptorProvider = provider3;
    }

    public SdkConfigFactory(ProvidersModule providerModule, javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        this.caseIndex = 1;
        this.source = providerModule;
        this.applicationProvider = provider;
        this.clientProvider = provider2;
        this.interceptorProvider = provider3;
    }

    @Override // javax.inject.Provider
    public Object get() {
        switch (this.caseIndex) {
            case 0:
                AppModule appModule = (AppModule) this.source;
                Application application = (Application) this.applicationProvider.get();
                okhttp3.OkHttpClient baseOkHttpClient = (okhttp3.OkHttpClient) this.clientProvider.get();
                LoadingInterceptor loadingEventInterceptor = (LoadingInterceptor) this.interceptorProvider.get();
                Objects.requireNonNull(appModule);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseOkHttpClient, "baseOkHttpClient");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingEventInterceptor, "loadingEventInterceptor");
                // newBuilder copies the base client's settings and shares its connection pool and
                // dispatcher, so the base client itself is left unchanged.
                okhttp3.OkHttpClient.Builder builder = baseOkHttpClient.newBuilder();
                File cacheDir = application.getCacheDir();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
                // 100 MiB HTTP cache in the app cache directory
                builder.cache(new okhttp3.Cache(cacheDir, 104857600L));
                // Added as an application interceptor after any interceptors the base client
                // already has.
                builder.addInterceptor(loadingEventInterceptor);
                return builder.build();
            // Any caseIndex other than 0 lands here; the constructors only set 0 or 1.
            default:
                ProvidersModule providersModule = (ProvidersModule) this.source;
                // These three values get no null checks here and pass straight to the
                // ValidationSender constructor.
                AccountService accountService = (AccountService) this.applicationProvider.get();
                TokenStorage tokenStorage = (TokenStorage) this.clientProvider.get();
                SDKConfiguration configuration = (SDKConfiguration) this.interceptorProvider.get();
                Objects.requireNonNull(providersModule);
                return new ValidationSender(accountService, tokenStorage, configuration);
        }
    }
}
