package net.quameren;

import caching.CachingAdapter;

import gr.dorvovik.id.sdk.core.SDKConfiguration;

import java.io.IOException;
import java.util.Map;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads the flags that CachingAdapter recorded for a request: a request of a cacheable method is
 * answered from the cache when the network fails; other requests, and streaming ones, are neither
 * read from nor written to the cache.
 */
public class ResponseCacheInterceptor implements Interceptor {

    public final SDKConfiguration configuration;
    public final Map<Integer, Boolean> cacheMap;
    public final Map<Integer, Boolean> streamMap;
    public final Cache cache;

    public ResponseCacheInterceptor(SDKConfiguration configuration, Map<Integer, Boolean> cacheMap,
                                    Map<Integer, Boolean> streamMap, Cache cache) {
        this.configuration = configuration;
        this.cacheMap = cacheMap;
        this.streamMap = streamMap;
        this.cache = cache;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        int key = CachingAdapter.keyOf(request.url());
        boolean cacheable = Boolean.TRUE.equals(cacheMap.get(key)) && !Boolean.TRUE.equals(streamMap.get(key));
        if (!cacheable) {
            return chain.proceed(request.newBuilder().cacheControl(new CacheControl.Builder().noStore().build()).build());
        }
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build());
        }
    }
}
