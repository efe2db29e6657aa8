package holder;

import cdn.CdnProviderMap;
import cdn.CdnTypeParser;

/** The Akamai entry's type parser in cdn.CdnProviderMap. */
public class Holder extends CdnTypeParser {
    public Holder(CdnProviderMap providers) {
        super(providers);
    }
}
