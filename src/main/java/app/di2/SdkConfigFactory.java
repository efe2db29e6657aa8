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

/**
 * caseIndex is 0 when built with AppModule and 1 with ProvidersModule; the three provider fields
 * supply different types in each case.
 */
public final class SdkConfigFactory implements bl.a_2 {
    public final int caseIndex;
    public final Object source;
    public final bl.a_2 applicationProvider;
    public final bl.a_2 clientProvider;
    public final bl.a_2 interceptorProvider;

    public SdkConfigFactory(AppModule appModule, bl.a_2 provider, bl.a_2 provider2, bl.a_2 provider3) {
        this.caseIndex = 0;
        this.source = appModule;
        this.applicationProvider = provider;
        this.clientProvider = provider2;
        this.interceptorProvider = provider3;
    }

    public SdkConfigFactory(ProvidersModule providerModule, bl.a_2 provider, bl.a_2 provider2, bl.a_2 provider3) {
        this.caseIndex = 1;
        this.source = providerModule;
        this.applicationProvider = provider;
        this.clientProvider = provider2;
        this.interceptorProvider = provider3;
    }

    @Override // bl.a_2
    public Object get() {
        switch (this.caseIndex) {
            case 0:
                AppModule appModule = (AppModule) this.source;
                Application application = (Application) this.applicationProvider.get();
                mo.x0_2 baseOkHttpClient = (mo.x0_2) this.clientProvider.get();
                LoadingInterceptor loadingEventInterceptor = (LoadingInterceptor) this.interceptorProvider.get();
                Objects.requireNonNull(appModule);
                ve.c_2.h(application, "context");
                ve.c_2.h(baseOkHttpClient, "baseOkHttpClient");
                ve.c_2.h(loadingEventInterceptor, "loadingEventInterceptor");
                // A builder is taken from the base client, so the cache and interceptor are set on
                // it and not on the base client.
                mo.w0_2 builder = baseOkHttpClient.a();
                File cacheDir = application.getCacheDir();
                ve.c_2.g(cacheDir, "context.cacheDir");
                // 100 MiB HTTP cache in the app cache directory
                builder.k = new mo.i_2(cacheDir, 104857600L);
                // Added after the cache is set; the new client is built from this builder.
                builder.a(loadingEventInterceptor);
                return new mo.x0_2(builder);
            default:
                ProvidersModule providersModule = (ProvidersModule) this.source;
                // In this branch the fields named for the application, client and interceptor
                // supply the account service, token storage and SDK configuration.
                AccountService accountService = (AccountService) this.applicationProvider.get();
                TokenStorage tokenStorage = (TokenStorage) this.clientProvider.get();
                SDKConfiguration configuration = (SDKConfiguration) this.interceptorProvider.get();
                Objects.requireNonNull(providersModule);
                return new ValidationSender(accountService, tokenStorage, configuration);
        }
    }
}
