package handler;

import cdn.CdnProviderMap;
import cdn.CdnTypeParser;

/** The Edgecast entry's type parser in cdn.CdnProviderMap. */
public class EdgecastHandler extends CdnTypeParser {
    public EdgecastHandler(CdnProviderMap providers) {
        super(providers);
    }
}
