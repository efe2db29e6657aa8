/*
 * Builds either a MiddlewareQueryClient or a login SessionManager, fixed by which constructor was
 * used. The DataModule constructor sets kind 0 and wires the REST API, preferences config, error
 * mapper and connectivity checker into the client. The ProvidersModule constructor sets kind 1 and
 * reuses the same four provider fields for the context, account service, token storage and SDK
 * configuration. get() casts these back before building the session manager.
 */
package app.di2;

import android.content.Context;

import app.account.AccountService;
import kotlin.jvm.internal.Intrinsics;
import app.data.DataModule;
import app.di.MiddlewareQueryClient;
import javax.inject.Provider;
import app.network.ConnectivityChecker;
import app.network2.ProvidersModule;
import app.prefs.PreferencesConfig;
import dt.ote.poc.data.net.api.MiddlewareApi;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import login.SessionManager;
import login.TokenStorage;
import network.errors.ErrorMapper;

import java.util.Objects;

public final class DataSourceProvider implements Provider {
    /**
     * Holds a DataModule or a ProvidersModule depending on the constructor. get() casts it
     * according to kind.
     */
    public final Object module;

    public final int kind;

    public final Provider<MiddlewareApi> restApiProvider;

    public final Provider<PreferencesConfig> networkEnvProvider;

    public final Provider<ErrorMapper> responseToResultProvider;

    public final Provider<ConnectivityChecker> networkUtilsProvider;

    @Override
    public Object get() {
        // The constructors only set 0 or 1, so kind 1 falls to default.
        switch (this.kind) {
            case 0: {
                DataModule dataModule = (DataModule) this.module;
                MiddlewareApi restApi = this.restApiProvider.get();
                PreferencesConfig networkEnv = this.networkEnvProvider.get();
                ErrorMapper responseToResult = this.responseToResultProvider.get();
                ConnectivityChecker networkUtils = this.networkUtilsProvider.get();
                // The module is only null-checked. The client does not receive it.
                Objects.requireNonNull(dataModule);
                Intrinsics.checkNotNullParameter(restApi, "restApi");
                Intrinsics.checkNotNullParameter(networkEnv, "networkEnv");
                Intrinsics.checkNotNullParameter(responseToResult, "responseToResult");
                Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
                // The content root URL is fixed here rather than read from AppModule.
                return new MiddlewareQueryClient(restApi, "https://api.tvservice.example/api/v3.4/content/root", networkEnv, responseToResult, networkUtils);
            }

            default: {
                ProvidersModule providersModule = (ProvidersModule) this.module;
                // Field names do not match in this branch: restApiProvider yields the Context,
                // networkEnvProvider the AccountService, and so on, as the second constructor
                // assigned them.
                Context context = (Context) (Object) this.restApiProvider.get();
                AccountService accountService = (AccountService) (Object) this.networkEnvProvider.get();
                TokenStorage tokenStorage = (TokenStorage) (Object) this.responseToResultProvider.get();
                SDKConfiguration configuration = (SDKConfiguration) (Object) this.networkUtilsProvider.get();
                // Unlike kind 0, only the module is checked here. The four dependencies reach
                // SessionManager without a null check in this method.
                Objects.requireNonNull(providersModule);
                return new SessionManager(context, accountService, tokenStorage, configuration);
            }
        }
    }

    /**
     * Sets kind 0, the MiddlewareQueryClient branch.
     */
    public DataSourceProvider(DataModule dataModule, Provider restApiProvider, Provider networkEnvProvider, Provider responseToResultProvider, Provider networkUtilsProvider) {
        this.kind = 0;
        this.module = dataModule;
        this.restApiProvider = restApiProvider;
        this.networkEnvProvider = networkEnvProvider;
        this.responseToResultProvider = responseToResultProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    /**
     * Sets kind 1. The four providers land, in argument order, in fields named for the kind 0
     * dependencies.
     */
    public DataSourceProvider(ProvidersModule providersModule, Provider contextProvider, Provider accountServiceProvider, Provider tokenStorageProvider, Provider configurationProvider) {
        this.kind = 1;
        this.module = providersModule;
        this.restApiProvider = contextProvider;
        this.networkEnvProvider = accountServiceProvider;
        this.responseToResultProvider = tokenStorageProvider;
        this.networkUtilsProvider = configurationProvider;
    }
}
