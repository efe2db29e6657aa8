/*
 * Runtime-retained method marker; CachingConverterFactory reads it to set the streaming flag given
 * to CachingAdapter.
 */
package app.retrofit.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Streaming
{
}
