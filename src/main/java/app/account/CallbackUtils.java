/*
 * Hands a Retrofit call to enqueue with an ApiCallHandler that wraps the given callback and
 * LoginSdpMapper.
 */
package app.account;

import callback.ApiCallHandler;
import callback.Callback;

import app.login.response.LoginSdpMapper;

import retrofit2.Call;

public abstract class CallbackUtils {

    public static void enqueueCallback(Callback callback, LoginSdpMapper sdpMapper, Call call) {
        call.enqueue(new ApiCallHandler<>(callback, sdpMapper));
    }
}
