/*
 * Parses wrapped middleware responses into profile, settings, privacy, association, EPG and page
 * entities, with the target class fixed per instance by kind. apply casts each item to
 * ResponseWrapper and passes it, with the chosen class, to client.parser.mapResponse.
 * ProfileMapperFactory installs an instance in an ObservableMap, so the parse runs once per
 * emitted item.
 */
package app.di;

import dt.ote.poc.data.entity.middleware.associations.AssociationResponse;
import dt.ote.poc.data.entity.middleware.auth.ValidatePin;
import dt.ote.poc.data.entity.middleware.common.WatchlistChannels;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.metadata.EpgHrefEntity;
import dt.ote.poc.data.entity.middleware.metadata.NextAndPrev;
import dt.ote.poc.data.entity.middleware.profile.PrivacyObject;
import dt.ote.poc.data.entity.middleware.profile.SettingsResponse;

import io.reactivex.functions.Function;
import response.ResponseWrapper;
public final class ProfileEntityMapper implements Function {
    public final MiddlewareQueryClient client;
    public final int kind;

    public ProfileEntityMapper(MiddlewareQueryClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    // kind selects the entity class the wrapped response is parsed into
    @Override
    public final Object apply(Object rawInput) {
        ResponseWrapper input = (ResponseWrapper) rawInput;
        // Each case from 0 to 6 names a different class; for example, kind 4 parses the wrapper
        // into PrivacyObject.
        switch (kind) {
            case 0:
                return client.parser.mapResponse(input, NextAndPrev.class);
            case 1:
                return client.parser.mapResponse(input, WatchlistChannels.class);
            case 2:
                return client.parser.mapResponse(input, AssociationResponse.class);
            case 3:
                return client.parser.mapResponse(input, SettingsResponse.class);
            case 4:
                return client.parser.mapResponse(input, PrivacyObject.class);
            case 5:
                return client.parser.mapResponse(input, EpgHrefEntity.class);
            case 6:
                return client.parser.mapResponse(input, StartPageContent.class);
            // Only values outside 0 to 6 reach this branch, and they parse into ValidatePin, so
            // kind 7 and kind -1 both give ValidatePin.
            default:
                return client.parser.mapResponse(input, ValidatePin.class);
        }
    }
}
