package app.di2;

import javax.inject.Provider;
import app.json.JsonMarker;
import app.jsonadapters.Adapters;
import app.jsonadapters.HierarchyAdapterFactory;
import app.jsonadapters.TreeAdapterFactory;
import app.jsonbuild.AdapterFactory;
import app.jsonbuild.JsonBuilder;
import app.jsoninternal.ArgumentChecks;
import com.google.gson.TypeAdapter;

import java.util.List;
import java.util.Objects;

/**
 * Builds the JSON converter. It registers a shared adapter and a byte-array adapter before
 * create().
 */
public final class ConverterProvider implements Provider {
    public final ApiConstants module;

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        JsonBuilder builder = new JsonBuilder();
        // The type captured by the token is the key for the shared adapter.
        builder.registerTypeAdapter(new AdapterTypeToken().type, MultiTypeAdapter.SHARED);
        // Registers an adapter for byte arrays and their subtypes.
        Class byteArrayType = byte[].class;
        MultiTypeAdapter byteArrayAdapter = new MultiTypeAdapter<>(1);
        boolean isMarker = (Object) byteArrayAdapter instanceof JsonMarker;
        ArgumentChecks.checkArgument(true);
        builder.hierarchyFactories.add(new TreeAdapterFactory(byteArrayAdapter, null, false, byteArrayType));
        // Only when the adapter is also a TypeAdapter is it added to the general factory list,
        // keyed to byte[].
        if ((Object) byteArrayAdapter instanceof TypeAdapter) {
            List<AdapterFactory> factories = builder.factories;
            TypeAdapter typeAdapter = (TypeAdapter) (Object) byteArrayAdapter;
            AdapterFactory baseFactory = Adapters.BASE_FACTORY;
            factories.add(new HierarchyAdapterFactory(byteArrayType, typeAdapter));
        }
        return builder.create();
    }

    public ConverterProvider(ApiConstants apiConstants) {
        this.module = apiConstants;
    }
}
