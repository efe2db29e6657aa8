package app.retrofit.annotations;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Call adapter factories that {@link CachingConverterFactory} delegates to.
 */
public final class CachePolicies
{
	/**
	 * Retrofit's own adapter for a service method's Call&lt;T&gt; (the one Retrofit adds after the
	 * app's factories): its callbacks run on the platform's callback executor, the main thread on
	 * a device.
	 */
	public static final CallAdapter.Factory DEFAULT = new CallAdapter.Factory()
	{
		@Override
		public CallAdapter<?, ?> get( Type returnType, Annotation[] annotations, Retrofit retrofit )
		{
			for ( CallAdapter.Factory factory : retrofit.callAdapterFactories() )
			{
				CallAdapter<?, ?> adapter = factory.getClass().getName().startsWith( "retrofit2." ) ? factory.get( returnType, annotations, retrofit ) : null;
				if ( adapter != null )
				{
					return adapter;
				}
			}
			return null;
		}
	};

	private CachePolicies()
	{
	}
}
