/*
 * Turns wrapped middleware responses into action-related entities, with the target class fixed per
 * instance by an integer kind. apply casts each item to ResponseWrapper and passes it, with the
 * chosen class, to mapResponse on the client's parser field. ActionsMapperFactory installs an
 * instance in an ObservableMap, so this runs once per emitted item. The class also implements
 * ConfigurableRequest: configure reads a RequestConfig from the client viewed as a RequestHolder
 * and copies its status into the builder.
 */
package app.di;

import dt.ote.poc.data.entity.middleware.associations.ActionsResponse;
import dt.ote.poc.data.entity.middleware.auth.ValidatePin;
import dt.ote.poc.data.entity.middleware.devicecheck.DeviceCheckResponse;
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import dt.ote.poc.data.entity.middleware.metadata.LearningActionResponse;
import dt.ote.poc.data.entity.middleware.profile.MyTvSettingsResponse;

import io.reactivex.functions.Function;
import request.ConfigurableRequest;
import request.RequestBuilder;
import request.RequestConfig;
import request.RequestHolder;
import response.ResponseWrapper;
public final class ActionsEntityMapper implements Function, ConfigurableRequest {
    /**
     * Typed as Object, so each use casts it: to MiddlewareQueryClient for parsing, and to
     * RequestHolder in configure.
     */
    public final Object client;
    public final int kind;

    public ActionsEntityMapper(MiddlewareQueryClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    // kind selects the entity class the wrapped response is parsed into
    @Override
    public final Object apply(Object rawInput) {
        // An item that is not a ResponseWrapper throws ClassCastException here, before the parser
        // is reached.
        ResponseWrapper input = (ResponseWrapper) rawInput;
        switch (kind) {
            case 0:
                return ((MiddlewareQueryClient) client).parser.mapResponse(input, ActionsResponse.class);
            case 1:
                return ((MiddlewareQueryClient) client).parser.mapResponse(input, LearningActionResponse.class);
            case 2:
                return ((MiddlewareQueryClient) client).parser.mapResponse(input, ValidatePin.class);
            case 3:
                return ((MiddlewareQueryClient) client).parser.mapResponse(input, MyTvSettingsResponse.class);
            case 4:
                return ((MiddlewareQueryClient) client).parser.mapResponse(input, DeviceCheckResponse.class);
            case 5:
                return ((MiddlewareQueryClient) client).parser.mapResponse(input, NavigationMenu.class);
            // Any kind outside 0 to 5, negatives included, parses into NavigationMenu, the same as
            // kind 5; for example, kind 9 gives NavigationMenu.
            default:
                return ((MiddlewareQueryClient) client).parser.mapResponse(input, NavigationMenu.class);
        }
    }

    @Override
    public void configure(RequestBuilder.Builder builder) {
        RequestConfig request = ((RequestHolder) this.client).config;
        builder.setStatus(request.status);
    }
}
