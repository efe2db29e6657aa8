package app.network;

import com.google.gson.h_2;
import com.google.gson.l_2;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Type;

import mo.j1_2;

import ql.v_2;

import retrofit2.n0_2;
import retrofit2.n_2;
import retrofit2.o_2;

// Hands out a Gson converter only for methods carrying GsonMethodMarker.
public final class AnnotatedGsonConverterFactory extends n_2 {
    public o_2<j1_2, ?> converter;

    /**
     * Returns null for methods without the marker, meaning this factory does not handle them.
     */
    @Override
    public o_2<j1_2, ?> b(Type type, Annotation[] annotations, n0_2 retrofit) {

        for (Annotation annotation : annotations) {
            if (ve.c_2.d(xk.a_2.m(annotation), v_2.a(
                    GsonMethodMarker.class))) {
                // Built on the first marked method, then reused for later ones.
                if (converter == null) {
                    h_2 gson = (new h_2());
                    l_2 adapter = gson
                            .f(new fc.a_2<>(type));
                    converter = new yd.b_2(gson, adapter);
                }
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
