/*
 * Parses wrapped middleware responses into rental history, thumbnail, watchlist, PIN, playable,
 * page or menu entities, with the class fixed per instance by kind. apply casts each item to
 * ResponseWrapper and passes it, with the chosen class, to mapResponse on the client's parser.
 * WatchlistMapperFactory installs an instance in an ObservableMap. As a ConfigurableRequest,
 * configure reads a RequestConfig from the client viewed as a RequestHolder and copies its
 * content, along with its result body cast to RequestBody, into the builder.
 */
package app.di;

import dt.ote.poc.data.entity.middleware.auth.ValidatePin;
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.profile.RentalHistoryResponse;
import dt.ote.poc.data.entity.middleware.responses.WatchlistResponse;
import dt.ote.poc.data.entity.smil.ThumbnailEntity;

import io.reactivex.functions.Function;
import okhttp3.RequestBody;
import request.ConfigurableRequest;
import request.RequestBuilder;
import request.RequestConfig;
import request.RequestHolder;
import response.ResponseWrapper;
public final class WatchlistEntityMapper implements Function, ConfigurableRequest {
    /**
     * Typed as Object, so each use casts it: to MiddlewareQueryClient for parsing, and to
     * RequestHolder in configure.
     */
    public final Object client;
    public final int kind;

    public WatchlistEntityMapper(MiddlewareQueryClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    // kind selects the entity class the wrapped response is parsed into
    @Override
    public final Object apply(Object rawInput) {
        ResponseWrapper input = (ResponseWrapper) rawInput;
        switch (kind) {
            case 0:
                return ((MiddlewareQueryClient) client).parser.mapResponse(input, RentalHistoryResponse.class);
            case 1:
                // Kind 1 parses into ThumbnailEntity from the smil package rather than a
                // middleware entity class.
                return ((MiddlewareQueryClient) client).parser.mapResponse(input, ThumbnailEntity.class);
            case 2:
                return ((MiddlewareQueryClient) client).parser.mapResponse(input, WatchlistResponse.class);
            case 3:
                return ((MiddlewareQueryClient) client).parser.mapResponse(input, ValidatePin.class);
            case 4:
                return ((MiddlewareQueryClient) client).parser.mapResponse(input, Playable.class);
            case 5:
                return ((MiddlewareQueryClient) client).parser.mapResponse(input, StartPageContent.class);
            case 6:
                return ((MiddlewareQueryClient) client).parser.mapResponse(input, NavigationMenu.class);
            // Kind 5 and any value outside 0 to 6 parse into StartPageContent; for example, kind 8
            // gives StartPageContent.
            default:
                return ((MiddlewareQueryClient) client).parser.mapResponse(input, StartPageContent.class);
        }
    }

    @Override
    public void configure(RequestBuilder.Builder builder) {
        RequestConfig request = ((RequestHolder) this.client).config;
        builder.setContent(request.content, (RequestBody) request.result.body);
    }
}
