/*
 * OkHttp interceptor that builds a User-Agent string and a device alias once, from the context and
 * the Build fields. It then sets both as headers on every outgoing request.
 */
package network.interceptors;

import android.content.Context;
import android.os.Build;

import gr.dorvovik.cosmotetv.android.R;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * This interceptor specifies the necessary information for user agent and the device alias.
 *
 * <p>The following format is used:
 * {deviceAlias} {packageName}/{versionName};{versionCode} (Linux;{manufacturer} {model};Android {androidVersion};{androidSdk})
 */
public final class UserAgentInterceptor implements Interceptor {

    public final String userAgent;
    public final String deviceAlias;

    public UserAgentInterceptor(Context context) {
        this.deviceAlias = context.getString(R.string.device_model);
        // The version segment is a fixed literal. Manufacturer, model, release and SDK level are
        // read from Build once, at construction time.
        this.userAgent = deviceAlias + " " +
                context.getPackageName() + "/" + "1.14.12;11103" + " " +
                "(Linux;" + Build.MANUFACTURER + " " + Build.MODEL + ";Android " + Build.VERSION.RELEASE + ";" + Build.VERSION.SDK_INT + ")";
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // header replaces any existing value of the same name, so these two values override ones
        // set earlier in the chain.
        requestBuilder.header("User-Agent", userAgent);
        requestBuilder.header("X-DeviceAlias", deviceAlias);
        return chain.proceed(requestBuilder.build());
    }
}
