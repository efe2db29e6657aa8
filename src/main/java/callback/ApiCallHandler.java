/*
 * Adapts a Retrofit callback to the app's two-method Callback. A response with a body becomes
 * onSuccess, either mapped or cast, and anything else becomes onError with an AuthException. An
 * empty body builds the exception from the HTTP code and message, and posts an UnauthorizedEvent
 * on the default EventBus when that exception reports unauthorized. Transport failures are sorted
 * into an ErrorType before being reported.
 */
package callback;


import app.login.response.ResponseMapper;

import app.network.url.UnauthorizedEvent;

import auth.sdk.error.AuthException;

import gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse;
import gr.dorvovik.id.sdk.core.adapter.retrofit.NoConnectivityException;
import gr.dorvovik.id.sdk.core.exception.ErrorType;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class ApiCallHandler<T extends StatusResponse, D> implements retrofit2.Callback<T> {
    public final Callback<D> callback;
    /**
     * The mapper is optional. Without it the body is cast unchecked to D, so a mismatched D
     * surfaces only later, as ClassCastException where the value is used.
     */
    public ResponseMapper<T, D> mapper;

    public ApiCallHandler(Callback<D> callback) {
        this.callback = callback;
    }

    public ApiCallHandler(Callback<D> callback, ResponseMapper<T, D> mapper) {
        this.callback = callback;
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<T> call, Response<T> response) {
        // If callback.onSuccess itself throws, the catch blocks route the throwable to onFailure,
        // so the callback can then also receive onError.
        try {
            T body = response.body();
            if (body != null) {
                ResponseMapper<T, D> responseMapper = this.mapper;
                if (responseMapper != null) {
                    // The mapper receives the HTTP status code along with the body, and any
                    // AuthException it throws is handled below.
                    this.callback.onSuccess(responseMapper.convertResponse(response.raw().code(), body));
                } else {
                    this.callback.onSuccess((D) body);
                }
            } else {
                // Retrofit parses a body only for successful codes, so this branch covers error
                // responses such as 4xx and 5xx.
                AuthException authException = new AuthException(response.raw().code(), response.raw().message());
                if (authException.isUnauthorized()) {
                    EventBus.getDefault().post(new UnauthorizedEvent());
                }
                this.callback.onError(authException);
            }
        } catch (AuthException authException2) {
            authException2.printStackTrace();
            // An AuthException that has a reason goes straight to the caller; one without a reason
            // is reclassified by onFailure.
            if (authException2.getReason() != null) {
                this.callback.onError(authException2);
            } else {
                onFailure(call, authException2);
            }
        } catch (Throwable throwable) {
            onFailure(call, throwable);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable th) {
        try {
            // COMMUNICATION_ERROR is the fallback for any throwable not matched below, for example
            // a plain IOException.
            ErrorType errorType = ErrorType.COMMUNICATION_ERROR;
            if (th instanceof SocketTimeoutException) {
                errorType = ErrorType.CONNECTION_TIMEOUT;
            } else if (th instanceof NoConnectivityException) {
                errorType = ErrorType.NO_INTERNET_CONNECTION;
            } else if (th instanceof NoRouteToHostException) {
                errorType = ErrorType.NO_ROUTE_TO_HOST_EXCEPTION;
            } else if (th instanceof ConnectException) {
                errorType = ErrorType.CONNECT_EXCEPTION;
            } else if (th instanceof UnknownHostException) {
                errorType = ErrorType.UNKNOWN_HOST_EXCEPTION;
            }
            this.callback.onError(new AuthException(th, errorType));
        } catch (Throwable unused) {
            // If building the exception fails, the callback still learns of the failure, but
            // receives null.
            this.callback.onError(null);
        }
    }
}
