package app.retrofit.annotations;

import caching.CachingAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import retrofit2.i_2;
import retrofit2.n0_2;

/**
 * Asks the listed factories in order and wraps the first non-null adapter in a CachingAdapter.
 */
public class CachingConverterFactory extends i_2
{

    public final List<i_2> cacheMap;
    public final Map<Integer, Boolean> streamMap;
    public final Map<Integer, Boolean> flagMap;

    public CachingConverterFactory(List<i_2> converterMap, Map<Integer, Boolean> streamMap, Map<Integer, Boolean> isGsonMap)
    {
        this.cacheMap = converterMap;
        this.streamMap = streamMap;
        this.flagMap = isGsonMap;
    }

    @Override
    public tp.a_2<?, ?> a(Type type, Annotation[] annotations, n0_2 retrofit)
    {
        // Both flags are read once per call and go to whichever delegate answers first.
        boolean willCache = hasAnnotation(annotations, Cacheable.class);
        boolean willStreaming = hasAnnotation(annotations, Streaming.class);
        for (int i = 0; i < cacheMap.size(); i++)
        {
            i_2 cachedConverter = cacheMap.get(i);
            tp.a_2<?, ?> cacheadapter = cachedConverter.a(type, annotations, retrofit);
            if (cacheadapter != null)
            {
                // Wrap the first adapter that handles this type
                return new CachingAdapter(cacheadapter, streamMap, flagMap, willCache, willStreaming);
            }
        }
        // An empty list, or no delegate handling the type, gives null.
        return null;
    }

    public final boolean hasAnnotation(Annotation[] annotations, Class annotationClass)
    {
        for (Annotation annotation : annotations)
        {
            // Only the exact annotation type matches.
            if (annotation.annotationType().equals(annotationClass))
            {
                return true;
            }
        }
        return false;
    }

}
