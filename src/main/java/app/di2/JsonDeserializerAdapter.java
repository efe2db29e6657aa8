package app.di2;

import android.util.Base64;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

/**
 * caseIndex 0 turns date-time text into a DateTime; any other value turns image text into bytes.
 */
public final class JsonDeserializerAdapter<T> implements JsonDeserializer<Object> {
    /**
     * Shared instance for the date-time case.
     */
    public static final JsonDeserializerAdapter INSTANCE = new JsonDeserializerAdapter<>(0);
    public final int caseIndex;

    public JsonDeserializerAdapter(int i) {
        this.caseIndex = i;
    }

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        int i = this.caseIndex;
        if (i == 0) {
            // ISO date-time text to DateTime; a null or empty value gives null
            DateTime dateTime = null;
            if (json.getAsString() != null) {
                String text = json.getAsString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "json.getAsString()");
                if (text.length() != 0) {
                    // ISO date-time parser that keeps the parsed offset as the zone (joda's
                    // DateTime.parse); trailing text or a bad value throws IllegalArgumentException.
                    dateTime = DateTime.parse(json.getAsString());
                }
            }
            return dateTime;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "typeOfT");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String value = json.getAsString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "json.asString");
        // The JPEG data-URI prefix is removed, then Base64 decoding with default flags; invalid
        // Base64 throws IllegalArgumentException.
        byte[] decode = Base64.decode(value.replace("data:image/jpeg;base64,", ""), 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decode, "Base64.decode(json.asStr\u20264,\", \"\"), Base64.DEFAULT)");
        return decode;
    }
}
