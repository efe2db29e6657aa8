/*
 * Decodes a ResponseWrapper into an actions, heartbeat, section, profile or navigation menu class,
 * picked by the integer kind set at construction, and acts as an RxJava Function. Decoding goes
 * through the stored MiddlewareQueryClient's parser. Only the two final fields are kept, so an
 * instance can be shared across emissions.
 */
package app.di;

import dt.ote.poc.data.entity.middleware.associations.ActionsResponse;
import dt.ote.poc.data.entity.middleware.film.SectionsItem;
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import dt.ote.poc.data.entity.middleware.profile.EditProfileInfoResponse;
import dt.ote.poc.data.entity.middleware.responses.HeartbeatResponse;

import io.reactivex.functions.Function;
import response.ResponseWrapper;
public final class NavigationResponseMapper implements Function {
    public final MiddlewareQueryClient repository;
    /**
     * Target selector: 0 and 1 ActionsResponse, 2 HeartbeatResponse, 3 SectionsItem, 4
     * EditProfileInfoResponse; 5 and every other value NavigationMenu.
     */
    public final int kind;

    public NavigationResponseMapper(MiddlewareQueryClient repository, int kind) {
        this.kind = kind;
        // Each branch stores the same client; kind takes effect only in apply.
        switch (kind) {
            case 1:
                this.repository = repository;
                break;
            case 2:
                this.repository = repository;
                break;
            case 3:
                this.repository = repository;
                break;
            case 4:
                this.repository = repository;
                break;
            case 5:
                this.repository = repository;
                break;
            case 6:
                this.repository = repository;
                break;
            default:
                this.repository = repository;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Every branch casts the input to ResponseWrapper, so another type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return repository.parser.mapResponse((ResponseWrapper) obj, ActionsResponse.class);
            case 1:
                return repository.parser.mapResponse((ResponseWrapper) obj, ActionsResponse.class);
            case 2:
                return repository.parser.mapResponse((ResponseWrapper) obj, HeartbeatResponse.class);
            case 3:
                return repository.parser.mapResponse((ResponseWrapper) obj, SectionsItem.class);
            case 4:
                return repository.parser.mapResponse((ResponseWrapper) obj, EditProfileInfoResponse.class);
            case 5:
                return repository.parser.mapResponse((ResponseWrapper) obj, NavigationMenu.class);
            default:
                return repository.parser.mapResponse((ResponseWrapper) obj, NavigationMenu.class);
        }
    }
}
