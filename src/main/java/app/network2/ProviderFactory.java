/*
 * One provider class serves two bindings, chosen by providerId: 0 builds an AddressFetcher and any
 * other id builds a UserManager. Both are made from an AccountService and a TokenStorage taken
 * from the injected providers. Each get call makes a new object, so nothing is cached here.
 */
package app.network2;

import java.util.Objects;

import app.account.AccountService;
import javax.inject.Provider;
import login.AddressFetcher;
import login.TokenStorage;
import login.UserManager;

public final class ProviderFactory implements Provider<Object> {
    public final ProvidersModule module;
    public final Provider<AccountService> configProvider;
    public final Provider<TokenStorage> sessionProvider;
    public final int providerId;

    public ProviderFactory(ProvidersModule module, Provider<AccountService> configProvider, Provider<TokenStorage> sessionProvider, int providerId) {
        this.providerId = providerId;
        // Every id stores the same three dependencies; the id matters only in get.
        switch (this.providerId) {
            case 0:
            case 1:
            default:
                this.module = module;
                this.configProvider = configProvider;
                this.sessionProvider = sessionProvider;
                break;
        }
    }

    @Override
    public Object get() {
        switch (this.providerId) {
            case 0: {
                ProvidersModule module = this.module;
                AccountService config = this.configProvider.get();
                TokenStorage session = this.sessionProvider.get();
                // Both providers have already been queried, so a null module throws only after
                // they run; the module itself is not passed on.
                Objects.requireNonNull(module);
                return new AddressFetcher(config, session);
            }
            default: {
                ProvidersModule module = this.module;
                AccountService config = this.configProvider.get();
                TokenStorage session = this.sessionProvider.get();
                Objects.requireNonNull(module);
                return new UserManager(config, session);
            }
        }
    }
}
