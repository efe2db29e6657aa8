package net.quameren;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Rewrites every request so it is answered from the cache only, through the Cache-Control value
 * "public, only-if-cached".
 */
public class OfflineCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // newBuilder keeps the url, method, body and tags of the request
        Request.Builder builder = request.newBuilder();
        builder.removeHeader("Pragma");
        // Replace any Cache-Control header with the cache-only one
        // Removing before adding leaves the cache-only value as the sole Cache-Control header.
        builder.removeHeader("Cache-Control");
        builder.addHeader("Cache-Control", "public, only-if-cached");
        return chain.proceed(builder.build());
    }
}
