package network.errors;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.stream.JsonReader;

import common.ClassNameMessageFactory;

import dt.ote.poc.data.entity.middleware.ErrorEntity;
import dt.ote.poc.data.exception.AuthorizationConflictException;
import dt.ote.poc.data.exception.MissingDataException;
import dt.ote.poc.data.exception.UserNotAuthorizedException;


import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;


import response.ErrorResponse;
import response.ResponseWrapper;
import response.SuccessResponse;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Maps the responses of API requests to their data or to the matching error.
 */
public class ErrorMapper {

    /**
     * A code in this list is not treated as an error even though it is not "Success", so the body
     * is parsed as data.
     */
    public static final List<String> deviceLimitCodes = Collections.singletonList("DeviceLimitReached");
    public final Gson gson;

    public ErrorMapper(Gson gson) {
        this.gson = gson;
    }

    /**
     * Transforms the response of an API call according to whether the server has returned an error
     * or a valid response. It also handles any errors in the input and returns a
     * {@link ResponseWrapper} with the proper error encapsulation.
     *
     * @param inputWrapper any {@link ResponseWrapper}, usually the one received back from an API call.
     * @param result       the {@link Class} to be used for the mapping.
     * @return {@link ResponseWrapper<T, Throwable>} that contains the data or the error returned from the API.
     */
    public <T> ResponseWrapper<T, Throwable> mapResponse(ResponseWrapper<Response<JsonObject>, Throwable> inputWrapper, Class<T> result) {
        ResponseWrapper<T, Throwable> outputWrapper;
        if (inputWrapper.isSuccess()) {
            if (inputWrapper.getData().isSuccessful()) {
                // request successful
                JsonObject responseBody = inputWrapper.getData().body();
                // Order of checks: an empty body, then any code other than Success or a
                // device-limit code, then parsing. A body without a "code" field goes straight to
                // parsing.
                if (responseBody == null) {
                    // A 2xx reply with no body is an error, because there is nothing to map into
                    // the result class.
                    JsonParseException error = new JsonParseException(ClassNameMessageFactory.buildMessage(result, new StringBuilder(), ": JsonParseException"));
                    outputWrapper = new ErrorResponse<>(error);
                } else if (responseBody.has("code")
                        && !deviceLimitCodes.contains(responseBody.get("code").getAsString())
                        && !"Success".equals(responseBody.get("code").getAsString())) {
                    // Unsuccessful code
                    MissingDataException missingDataException = new MissingDataException(responseBody.get("code").getAsString(), responseBody.has("message") ? responseBody.get("message").getAsString() : "");
                    // Any other code becomes MissingDataException, carrying the body's code and
                    // message strings.
                    outputWrapper = new ErrorResponse<>(missingDataException);
                } else {
                    // The body is serialized again, parsed into an Envelope, and T is then read
                    // from that tree.
                    final TypeAdapter<T> adapter = gson.getAdapter(result);
                    final JsonObject envelope = gson.fromJson(responseBody.toString(), JsonObject.class);
                    T resultCheck;
                    try {
                        resultCheck = adapter.read(new JsonTreeReader(envelope));
                    } catch (IOException e) {
                        // Read failures are rethrown unchecked, so they leave this method instead
                        // of becoming an ErrorResponse.
                        throw new JsonIOException(e);
                    }
                    outputWrapper = new SuccessResponse<>(resultCheck);
                }
            } else {
                // request unsuccessful
                if (inputWrapper.getData().code() == 401) {
                    // error 401
                    UserNotAuthorizedException userNotAuthorizedException = new UserNotAuthorizedException();
                    // A 401 is mapped without reading the error body.
                    outputWrapper = new ErrorResponse<>(userNotAuthorizedException);
                } else if (inputWrapper.getData().code() == 409) {
                    // error 409
                    String errorMessage = "";
                    // For a 409, the message comes from the error body's msg field. A missing
                    // body, a null entity or a null msg leaves it empty.
                    try {
                        ResponseBody errorBody = inputWrapper.getData().errorBody();

                        if (errorBody != null) {
                            String stringJson = errorBody.string();
                            final TypeAdapter<ErrorEntity> adapter2 = gson.getAdapter(ErrorEntity.class);
                            ErrorEntity errorEntity = adapter2.read(new JsonReader(new StringReader(stringJson)));

                            if (errorEntity != null && errorEntity.getMsg() != null) {
                                errorMessage = errorEntity.getMsg();
                            }
                        }

                        AuthorizationConflictException authorizationConflictException = new AuthorizationConflictException(errorMessage);
                        outputWrapper = new ErrorResponse<>(authorizationConflictException);
                    } catch (IOException e) {
                        // An IOException while reading the body still reports the conflict, with
                        // an empty message.
                        AuthorizationConflictException authorizationConflictException = new AuthorizationConflictException("");
                        outputWrapper = new ErrorResponse<>(authorizationConflictException);
                    }
                } else {
                    // all other unsuccessful calls with error code
                    HttpException httpException = new HttpException(inputWrapper.getData());
                    // Any other status wraps the whole Response in HttpException, so the caller
                    // can still inspect it.
                    outputWrapper = new ErrorResponse<>(httpException);
                }
            }
        } else {
            // the request failed without a response
            Throwable throwable = inputWrapper.getError();
            // The request got no response, so its original throwable is passed on unchanged.
            outputWrapper = new ErrorResponse<>(throwable);
        }
        return outputWrapper;
    }
}
