package app.network;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Type;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// Hands out a Gson converter only for methods carrying GsonMethodMarker.
public final class AnnotatedGsonConverterFactory extends Converter.Factory {
    public Converter<ResponseBody, ?> converter;

    /**
     * Returns null for methods without the marker, meaning this factory does not handle them.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        for (Annotation annotation : annotations) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(JvmClassMappingKt.getAnnotationClass(annotation), Reflection.getOrCreateKotlinClass(
                    GsonMethodMarker.class))) {
                // Built for each marked method, for that method's type.
                Gson gson = (new Gson());
                // Retrofit's Gson body converter (a TypeAdapter for the type) comes from its factory.
                converter = GsonConverterFactory.create(gson).responseBodyConverter(type, annotations, retrofit);
                return converter;
            }
        }
        return null;
    }

    /**
     * RUNTIME retention is required, or the marker would be absent from the annotations checked at
     * runtime.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    public @interface GsonMethodMarker {
    }
}
