package network.interceptors;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logger2;
import ui.insets.PreconditionsKt;

/**
 * Remembers host-only redirects per original host and sends later requests straight to the
 * remembered host.
 */
public final class RedirectInterceptor implements Interceptor {

    /**
     * This cache map contains the last redirected hosts according to their original host.<br/>
     * <br/>
     * It will be used if a redirection has taken place from the server.
     */
    public final ConcurrentHashMap<String, String> redirectCache = new ConcurrentHashMap<>(3);

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        HttpUrl originalUrl = request.url();
        String originalHost = originalUrl.host();

        final String cachedHost = redirectCache.get(originalHost);
        // On a cache hit, only the host is replaced. Method, body, headers and tags are carried
        // into the new request. This path never inspects the response, so the entry stays until
        // clearCache.
        if (cachedHost != null) {
            if (Logger2.treeCount() > 0)
                Logger2.debug(null, "Found cached redirect host for "+ originalHost +": "+ cachedHost);

            // Apply redirection
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            urlBuilder.host(cachedHost);
            HttpUrl url = urlBuilder.build();

            // Rebuild the request with the redirected url (newBuilder carries method, body, headers and tags)
            Request newRequest = request.newBuilder().url(url).build();
            return chain.proceed(newRequest);
        }

        // Example: a request to host A with path /x?q=1 that ends at host B with /x?q=1 caches A
        // to B. If the path or query also changed, nothing is cached.
        Response response = chain.proceed(request);
        HttpUrl responseUrl = response.request().url();
        final String redirectedHost = responseUrl.host();

        // Cache the new host only when nothing but the host has changed
        boolean hasRedirected = !PreconditionsKt.areEqual(originalUrl.host(), redirectedHost) &&
                PreconditionsKt.areEqual(originalUrl.encodedPath(), responseUrl.encodedPath()) &&
                PreconditionsKt.areEqual(originalUrl.encodedQuery(), responseUrl.encodedQuery());

        if (hasRedirected) {
            if (Logger2.treeCount() > 0)
                Logger2.debug(null, "Redirect detected. Original host: " + originalHost + " New host: " + redirectedHost);
            // A later redirect for the same original host overwrites the earlier entry.
            redirectCache.put(originalHost, redirectedHost);
        }

        return response;
    }

    /**
     * After this, each host is requested at its original address again until a new redirect is
     * seen.
     */
    public final void clearCache() {
        redirectCache.clear();
        if (Logger2.treeCount() > 0)
            Logger2.debug(null, "Redirect cache cleared");
    }
}
