/*
 * Parses wrapped middleware responses into product, player, listing, watchlist or page entities,
 * with the class fixed per instance by kind. apply casts each item to ResponseWrapper and passes
 * it, with the chosen class, to client.parser.mapResponse. ProductMapperFactory installs an
 * instance in an ObservableMap.
 */
package app.di;

import dt.ote.poc.data.entity.middleware.common.PlayerContent;
import dt.ote.poc.data.entity.middleware.common.WatchlistCategory;
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.metadata.EpgListings;
import dt.ote.poc.data.entity.middleware.responses.ProductResponse;

import io.reactivex.functions.Function;
import response.ResponseWrapper;
public final class ProductEntityMapper implements Function {
    public final MiddlewareQueryClient client;
    public final int kind;

    public ProductEntityMapper(MiddlewareQueryClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    // kind selects the entity class the wrapped response is parsed into
    @Override
    public final Object apply(Object rawInput) {
        ResponseWrapper input = (ResponseWrapper) rawInput;
        switch (kind) {
            case 0:
                return client.parser.mapResponse(input, ProductResponse.class);
            case 1:
                return client.parser.mapResponse(input, PlayerContent.class);
            case 2:
                // Kind 2 passes Object.class, so the parser is given no specific entity type.
                return client.parser.mapResponse(input, Object.class);
            case 3:
                return client.parser.mapResponse(input, EpgListings.class);
            case 4:
                return client.parser.mapResponse(input, WatchlistCategory.class);
            case 5:
                return client.parser.mapResponse(input, NavigationMenu.class);
            // Kind 6 and any value outside 0 to 5, negatives included, parse into
            // StartPageContent; for example, kind -1 gives StartPageContent.
            default:
                return client.parser.mapResponse(input, StartPageContent.class);
        }
    }
}
