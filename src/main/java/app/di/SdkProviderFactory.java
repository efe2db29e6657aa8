package app.di;

import java.util.Objects;

import javax.inject.Provider;

import app.account.AccountService;
import app.network2.ContextHolder;
import app.network2.ProvidersModule;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import login.ApiHolder;

/**
 * The SDK component's provider of its configuration and of the account API holder (SdkComponentImpl
 * builds one of each). kind 0 (ContextHolder, the Gson holder's provider, kept unread): a new
 * SDKConfiguration with the SDK's defaults; kind 1 (ProvidersModule, the account service provider): an ApiHolder
 * around the current account service.
 */
public final class SdkProviderFactory implements Provider<Object> {
    public final int kind;
    public final Object module;
    public final Provider<?> source;

    public SdkProviderFactory(ContextHolder contextHolder, Provider<?> gsonHolderProvider) {
        this.kind = 0;
        this.module = contextHolder;
        this.source = gsonHolderProvider;
    }

    public SdkProviderFactory(ProvidersModule providersModule, Provider<?> accountServiceProvider) {
        this.kind = 1;
        this.module = providersModule;
        this.source = accountServiceProvider;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        if (kind == 0) {
            return new SDKConfiguration();
        }
        return new ApiHolder((AccountService) source.get());
    }
}
