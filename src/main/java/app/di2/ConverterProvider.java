/*
 * Builds a Gson with two custom adapters: one registered for the exact type reported by
 * DateTimeAdapter, and one for byte arrays and their subtypes. A new Gson is created on each
 * get().
 */
package app.di2;

import javax.inject.Provider;
import com.google.gson.GsonBuilder;

import java.util.Objects;

public final class ConverterProvider implements Provider {
    public final AppModule module;

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        GsonBuilder builder = new GsonBuilder();
        // registerTypeAdapter matches only this exact type, unlike the hierarchy registration
        // below.
        builder.registerTypeAdapter(new DateTimeAdapter().getType(), JsonDeserializerAdapter.INSTANCE);
        // Registers an adapter for byte arrays and their subtypes.
        Class byteArrayType = byte[].class;
        JsonDeserializerAdapter byteArrayAdapter = new JsonDeserializerAdapter<>(1);
        builder.registerTypeHierarchyAdapter(byteArrayType, byteArrayAdapter);
        return builder.create();
    }

    public ConverterProvider(AppModule apiConstants) {
        this.module = apiConstants;
    }
}
