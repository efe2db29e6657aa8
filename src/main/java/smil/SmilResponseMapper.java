package smil;

import app.di.SmilApiHolder;
import dt.ote.poc.data.entity.smil.ErrorRef;
import dt.ote.poc.data.entity.smil.Smil;
import dt.ote.poc.data.exception.MissingDataException;
import io.reactivex.functions.Function;
import org.simpleframework.xml.core.Persister;
import response.ErrorResponse;
import response.ResponseWrapper;
import response.SuccessResponse;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Turns the SMIL API's raw reply into a parsed Smil document (Simple XML, unknown elements
 * skipped). A reply that is not 2xx, has no body or does not parse becomes an ErrorResponse; a
 * refusal whose SMIL names its code (an ErrorRef) fails with a MissingDataException of that code.
 */
public final class SmilResponseMapper implements Function<Response<String>, ResponseWrapper<Smil, Throwable>> {

    /** The API holder the reply came from (GetSmilUseCase passes it along). */
    public final SmilApiHolder smilApi;

    public SmilResponseMapper(SmilApiHolder smilApi) {
        this.smilApi = smilApi;
    }

    @Override
    public ResponseWrapper<Smil, Throwable> apply(Response<String> response) {
        if (!response.isSuccessful() || response.body() == null) {
            ErrorRef refusal = refusalOf(response);
            // A refusal the reply names (its code and text) is a middleware error like ErrorMapper's.
            return new ErrorResponse<>(refusal != null && refusal.getJsonMemberAbstract() != null
                    ? new MissingDataException(refusal.getJsonMemberAbstract(), refusal.getTitle())
                    : new HttpException(response));
        }
        try {
            return new SuccessResponse<>(new Persister().read(Smil.class, response.body(), false));
        } catch (Exception e) {
            return new ErrorResponse<>(e);
        }
    }

    /** The error reference of a refusing reply's SMIL body, or null when it holds none. */
    private static ErrorRef refusalOf(Response<String> response) {
        try {
            Smil smil = new Persister().read(Smil.class, response.errorBody().string(), false);
            return smil.body != null && smil.body.getSeq() != null ? smil.body.getSeq().errorRef : null;
        } catch (Exception e) {
            return null;
        }
    }
}
