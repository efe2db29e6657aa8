/*
 * Serves two unrelated bindings, one per constructor. Built from a PersistenceModule, it returns a
 * new LoadingInterceptor on each get(). Built from a provider, it returns a new ChannelSetup
 * around the ChannelRepository that provider supplies.
 */
package app.di2;

import app.associations.ChannelSetup;
import dt.ote.poc.data.repository.ChannelRepository;
import network.interceptors.LoadingInterceptor;

import java.util.Objects;

public final class ChannelRepositoryFactory implements javax.inject.Provider {
    public final int caseIndex;
    /**
     * Holds a PersistenceModule when caseIndex is 0 and a provider when it is 1; get() casts it by
     * caseIndex.
     */
    public final Object source;

    public ChannelRepositoryFactory(app.di2.PersistenceModule persistenceModule) {
        this.caseIndex = 0;
        this.source = persistenceModule;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = this.caseIndex;
        if (i == 0) {
            Objects.requireNonNull((app.di2.PersistenceModule) this.source);
            return new LoadingInterceptor();
        }
        ChannelRepository repository = (ChannelRepository) ((javax.inject.Provider) this.source).get();
        return new ChannelSetup(repository);
    }

    public ChannelRepositoryFactory(javax.inject.Provider provider) {
        this.caseIndex = 1;
        this.source = provider;
    }
}
