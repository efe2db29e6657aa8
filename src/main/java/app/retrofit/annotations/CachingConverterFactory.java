/*
 * Retrofit call adapter factory that delegates to an ordered list of other factories. It wraps the
 * first adapter one of them produces in a CachingAdapter, passing along the two shared maps and
 * whether the service method carries Cacheable or Streaming.
 */
package app.retrofit.annotations;

import caching.CachingAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class CachingConverterFactory extends CallAdapter.Factory
{

    public final List<CallAdapter.Factory> cacheMap;
    public final Map<Integer, Boolean> streamMap;
    public final Map<Integer, Boolean> flagMap;

    public CachingConverterFactory(List<CallAdapter.Factory> converterMap, Map<Integer, Boolean> streamMap, Map<Integer, Boolean> isGsonMap)
    {
        this.cacheMap = converterMap;
        this.streamMap = streamMap;
        this.flagMap = isGsonMap;
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit)
    {
        boolean willCache = hasAnnotation(annotations, Cacheable.class);
        boolean willStreaming = hasAnnotation(annotations, Streaming.class);
        // List order is priority: later factories are not asked once one returns an adapter. If
        // none does, null is returned so Retrofit moves on to its next registered factory.
        for (int i = 0; i < cacheMap.size(); i++)
        {
            CallAdapter.Factory cachedConverter = cacheMap.get(i);
            CallAdapter<?, ?> cacheadapter = cachedConverter.get(type, annotations, retrofit);
            if (cacheadapter != null)
            {
                // Wrap the first adapter that handles this type
                return new CachingAdapter(cacheadapter, streamMap, flagMap, willCache, willStreaming);
            }
        }
        return null;
    }

    public final boolean hasAnnotation(Annotation[] annotations, Class annotationClass)
    {
        for (Annotation annotation : annotations)
        {
            // Matching is by exact annotation type; an empty array yields false.
            if (annotation.annotationType().equals(annotationClass))
            {
                return true;
            }
        }
        return false;
    }

}
