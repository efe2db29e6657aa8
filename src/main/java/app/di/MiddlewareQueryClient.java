/*
 * Sends GET and POST calls to the middleware through MiddlewareApi, with or without an access
 * token and a body. Each method converts the api result to an Observable and maps its item through
 * SuccessWrapper.INSTANCE into a ResponseWrapper. The parser field holds the ErrorMapper on which
 * this package's entity mappers call mapResponse to turn those wrappers into typed entities. A
 * typical chain feeds one of these calls into a mapper factory.
 */
package app.di;

import dt.ote.poc.data.net.api.MiddlewareApi;

import java.util.Map;

import app.network.ConnectivityChecker;
import app.prefs.PreferencesConfig;
import network.errors.ErrorMapper;
import retrofit2.Response;
import io.reactivex.Observable;
import response.ResponseWrapper;
import com.google.gson.JsonObject;

public class MiddlewareQueryClient {
    /**
     * Public and mutable, so it can be replaced after construction; every call reads whatever
     * value it holds at that moment.
     */
    public MiddlewareApi api;
    public final ErrorMapper parser;

    public MiddlewareQueryClient(
            MiddlewareApi api,
            String deviceId,
            PreferencesConfig sessionData,
            ErrorMapper errorMapper,
            ConnectivityChecker checker
    ) {
        this.api = api;
        this.parser = errorMapper;
    }

    public final Observable<ResponseWrapper<Response<JsonObject>, Throwable>> get(String endpoint) {
        return api.executeGetQuery(endpoint)
                .toObservable()
                .map(SuccessWrapper.INSTANCE);
    }

    public final Observable<ResponseWrapper<Response<JsonObject>, Throwable>> getWithAuth(
            String endpoint,
            String accessToken
    ) {
        return api.executeGetQueryWithAuth(endpoint, accessToken)
                .toObservable()
                .map(SuccessWrapper.INSTANCE);
    }

    public final Observable<ResponseWrapper<Response<JsonObject>, Throwable>> post(
            String endpoint,
            Map<String, Object> body
    ) {
        return api.executePostQuery(endpoint, body)
                .toObservable()
                .map(SuccessWrapper.INSTANCE);
    }

    public final Observable<ResponseWrapper<Response<JsonObject>, Throwable>> postWithAuth(
            String endpoint,
            String accessToken,
            Map<String, Object> body
    ) {
        return api.executePostQueryWithAuth(endpoint, accessToken, body)
                .toObservable()
                .map(SuccessWrapper.INSTANCE);
    }

    /**
     * Like post, but the api call takes only the endpoint.
     */
    public final Observable<ResponseWrapper<Response<JsonObject>, Throwable>> postNoBody(String endpoint) {
        return api.executePostNoBodyQuery(endpoint)
                .toObservable()
                .map(SuccessWrapper.INSTANCE);
    }
}
