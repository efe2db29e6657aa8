package caching;

import java.lang.reflect.Type;
import java.util.Map;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Wraps a call adapter and records, per request, whether its service method is cacheable and
 * streaming, for ResponseCacheInterceptor to read. Requests are keyed by keyOf(url).
 */
public class CachingAdapter<R, T> implements CallAdapter<R, T>
{
	public final CallAdapter<R, T> delegate;
	public final Map<Integer, Boolean> cacheMap;
	public final Map<Integer, Boolean> streamMap;
	public final boolean willCache;
	public final boolean willStreaming;

	@SuppressWarnings("unchecked")
	public CachingAdapter( CallAdapter<?, ?> delegate, Map<Integer, Boolean> cacheMap, Map<Integer, Boolean> streamMap,
						   boolean willCache, boolean willStreaming )
	{
		this.delegate = (CallAdapter<R, T>) delegate;
		this.cacheMap = cacheMap;
		this.streamMap = streamMap;
		this.willCache = willCache;
		this.willStreaming = willStreaming;
	}

	public static int keyOf( Object url )
	{
		return String.valueOf( url ).hashCode();
	}

	@Override
	public Type responseType()
	{
		return delegate.responseType();
	}

	@Override
	public T adapt( Call<R> call )
	{
		int key = keyOf( call.request().url() );
		cacheMap.put( key, willCache );
		streamMap.put( key, willStreaming );
		return delegate.adapt( call );
	}
}
