package app.di;

import com.google.gson.JsonObject;
import io.reactivex.functions.Function;
import response.ResponseWrapper;
import response.SuccessResponse;
import retrofit2.Response;

/**
 * Wraps each middleware reply (whatever its HTTP status) as a successful ResponseWrapper; the
 * entity mappers' ErrorMapper then reads the status and body.
 */
public final class SuccessWrapper implements Function<Response<JsonObject>, ResponseWrapper<Response<JsonObject>, Throwable>> {
    public static final SuccessWrapper INSTANCE = new SuccessWrapper();

    @Override
    public ResponseWrapper<Response<JsonObject>, Throwable> apply(Response<JsonObject> response) {
        return new SuccessResponse<>(response);
    }
}
