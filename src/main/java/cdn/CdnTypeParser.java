package cdn;

import app.cache.EpicItemAdapter;

/** The type parser a CDN's request in CdnProviderMap hangs on (CacheRequest.parent); one per CDN, built with the map. */
public class CdnTypeParser implements EpicItemAdapter {
    public final CdnProviderMap providers;

    public CdnTypeParser(CdnProviderMap providers) {
        this.providers = providers;
    }
}
