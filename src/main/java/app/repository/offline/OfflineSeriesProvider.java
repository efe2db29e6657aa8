/*
 * Provider that builds a new object on every get. With type 0 it makes an OfflineSeriesRepository
 * over the DAO returned by the source provider. With any other type it makes a
 * SelectSubscriberViewModel over a StartPageTask from that same provider.
 */
package app.repository.offline;

import app.data.dao.OfflineSeriesDao;

import app.request.StartPageTask;

import app.login.selectsubscriber.SelectSubscriberViewModel;

import javax.inject.Provider;
public final class OfflineSeriesProvider implements Provider {
    public final int type;
    public final Provider source;

    /**
     * Both branches store the provider unchanged; only type picks what get produces.
     */
    public OfflineSeriesProvider(Provider provider, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.source = provider;
                return;
            default:
                this.source = provider;
                return;
        }
    }

    @Override
    public Object get() {
        Object offlineSeriesRepository;
        switch (this.type) {
            case 0:
                offlineSeriesRepository = new OfflineSeriesRepository((OfflineSeriesDao) this.source.get());
                break;
            default:
                offlineSeriesRepository = new SelectSubscriberViewModel((StartPageTask) this.source.get());
                break;
        }
        return offlineSeriesRepository;
    }
}
