/*
 * Decodes a ResponseWrapper into one of six response classes, picked by the integer kind given at
 * construction, and acts as an RxJava Function. The decoding is handed to the stored
 * MiddlewareQueryClient's parser. The two final fields are the only state, so one instance can
 * serve every emission.
 */
package app.di;

import dt.ote.poc.data.entity.middleware.auth.ValidatePin;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponseSigned;
import dt.ote.poc.data.entity.middleware.root.RootPageContent;
import dt.ote.poc.data.general.BuyNowItem;

import io.reactivex.functions.Function;
import response.ResponseWrapper;
public final class LandingResponseMapper implements Function {
    public final MiddlewareQueryClient repository;
    /**
     * Target selector: 0 BuyNowItem, 1 and 2 both StartPageContent, 3 ValidatePin, 4
     * TerminalParametersResponseSigned, 5 SimpleProfile; any other value, such as 6 or -1, decodes
     * to RootPageContent.
     */
    public final int kind;

    public LandingResponseMapper(MiddlewareQueryClient repository, int kind) {
        this.kind = kind;
        // All branches assign the same client; kind 0 reaches default here, yet it has its own
        // case in apply.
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
        // The input is cast to ResponseWrapper in every branch, so a different type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return repository.parser.mapResponse((ResponseWrapper) obj, BuyNowItem.class);
            case 1:
                return repository.parser.mapResponse((ResponseWrapper) obj, StartPageContent.class);
            case 2:
                return repository.parser.mapResponse((ResponseWrapper) obj, StartPageContent.class);
            case 3:
                return repository.parser.mapResponse((ResponseWrapper) obj, ValidatePin.class);
            case 4:
                return repository.parser.mapResponse((ResponseWrapper) obj, TerminalParametersResponseSigned.class);
            case 5:
                return repository.parser.mapResponse((ResponseWrapper) obj, SimpleProfile.class);
            default:
                return repository.parser.mapResponse((ResponseWrapper) obj, RootPageContent.class);
        }
    }
}
