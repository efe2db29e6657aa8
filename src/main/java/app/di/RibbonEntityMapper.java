/*
 * Parses wrapped middleware responses into settings, device removal, association, playable, ribbon
 * structure, menu or page entities, with the class fixed per instance by kind. apply casts each
 * item to ResponseWrapper and passes it, with the chosen class, to client.parser.mapResponse.
 * RibbonMapperFactory installs an instance in an ObservableMap.
 */
package app.di;

import dt.ote.poc.data.entity.middleware.associations.AssociationResponse;
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.profile.RemoveDeviceResponse;
import dt.ote.poc.data.entity.middleware.profile.SettingsResponse;
import dt.ote.poc.data.entity.middleware.responses.RibbonStructureResponse;

import io.reactivex.functions.Function;
import response.ResponseWrapper;
public final class RibbonEntityMapper implements Function {
    /**
     * Read on every apply call for its parser; with a null client, the first item throws
     * NullPointerException.
     */
    public final MiddlewareQueryClient client;
    public final int kind;

    public RibbonEntityMapper(MiddlewareQueryClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    // kind selects the entity class the wrapped response is parsed into
    @Override
    public final Object apply(Object rawInput) {
        ResponseWrapper input = (ResponseWrapper) rawInput;
        // For example, kind 4 parses the wrapper into RibbonStructureResponse.
        switch (kind) {
            case 0:
                return client.parser.mapResponse(input, SettingsResponse.class);
            case 1:
                return client.parser.mapResponse(input, RemoveDeviceResponse.class);
            case 2:
                return client.parser.mapResponse(input, AssociationResponse.class);
            case 3:
                return client.parser.mapResponse(input, Playable.class);
            case 4:
                return client.parser.mapResponse(input, RibbonStructureResponse.class);
            case 5:
                return client.parser.mapResponse(input, NavigationMenu.class);
            case 6:
                return client.parser.mapResponse(input, StartPageContent.class);
            // Kind 6 and every value outside 0 to 6 give the same StartPageContent class, so kind
            // 6 and kind 42 parse alike.
            default:
                return client.parser.mapResponse(input, StartPageContent.class);
        }
    }
}
