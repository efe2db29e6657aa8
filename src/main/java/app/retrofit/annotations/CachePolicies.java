package app.retrofit.annotations;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Call adapter factories that {@link CachingConverterFactory} delegates to.
 */
public final class CachePolicies
{
	/** Hands a service method's Call&lt;T&gt; back as it is. */
	public static final CallAdapter.Factory DEFAULT = new CallAdapter.Factory()
	{
		@Override
		public CallAdapter<?, ?> get( Type returnType, Annotation[] annotations, Retrofit retrofit )
		{
			if ( getRawType( returnType ) != Call.class || !( returnType instanceof ParameterizedType ) )
			{
				return null;
			}
			final Type responseType = getParameterUpperBound( 0, (ParameterizedType) returnType );
			return new CallAdapter<Object, Call<?>>()
			{
				@Override
				public Type responseType()
				{
					return responseType;
				}

				@Override
				public Call<?> adapt( Call<Object> call )
				{
					return call;
				}
			};
		}
	};

	private CachePolicies()
	{
	}
}
