package smil;

import app.di.SmilApiHolder;
import dt.ote.poc.data.entity.smil.Smil;
import io.reactivex.functions.Function;
import org.simpleframework.xml.core.Persister;
import response.ErrorResponse;
import response.ResponseWrapper;
import response.SuccessResponse;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Turns the SMIL API's raw reply into a parsed Smil document (Simple XML, unknown elements
 * skipped). A reply that is not 2xx, has no body or does not parse becomes an ErrorResponse.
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
            return new ErrorResponse<>(new HttpException(response));
        }
        try {
            return new SuccessResponse<>(new Persister().read(Smil.class, response.body(), false));
        } catch (Exception e) {
            return new ErrorResponse<>(e);
        }
    }
}
