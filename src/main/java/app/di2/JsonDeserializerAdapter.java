package app.di2;

import android.util.Base64;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * caseIndex 0 turns date-time text into a DateTime; any other value turns image text into bytes.
 */
public final class JsonDeserializerAdapter<T> implements com.google.gson.i_2 {
    /**
     * Shared instance for the date-time case.
     */
    public static final JsonDeserializerAdapter INSTANCE = new JsonDeserializerAdapter<>(0);
    public final int caseIndex;

    public JsonDeserializerAdapter(int i) {
        this.caseIndex = i;
    }

    @Override // com.google.gson.i_2
    public Object a(zb.n_2 json, Type type, zb.m_2 context) {
        int i = this.caseIndex;
        if (i == 0) {
            // ISO date-time text to DateTime; a null or empty value gives null
            DateTime dateTime = null;
            if (json.c() != null) {
                String text = json.c();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "json.getAsString()");
                if (text.length() != 0) {
                    org.joda.time.format.a_2 formatter = np.h_2.e0;
                    String input = json.c();
                    np.i_2 parser = formatter.b;
                    // A formatter without a parser cannot read text, so this fails before any
                    // work.
                    if (parser == null) {
                        throw new UnsupportedOperationException("Parsing not supported");
                    }
                    ip.a_2 chronology = formatter.g(null);
                    org.joda.time.format.l_2 bucket = new org.joda.time.format.l_2(0L, chronology, formatter.c, formatter.g, formatter.h);
                    // A negative result means failure, and its complement is the index where
                    // parsing stopped.
                    int position = parser.d(bucket, input, 0);
                    if (position >= 0) {
                        // A parse that stops short of the end leaves trailing text, which is
                        // rejected below as well.
                        if (position >= input.length()) {
                            long millis = bucket.b(true, input);
                            Integer offset;
                            // When formatter.d is set and an offset was parsed, a fixed-offset
                            // zone made from it is used; otherwise a parsed zone, if any, is
                            // applied.
                            if (formatter.d && (offset = bucket.f) != null) {
                                int offsetMillis = offset;
                                DateTimeZone defaultZone = DateTimeZone.r;
                                // The limit is one millisecond under a day, 86,400,000 ms, in
                                // either direction.
                                if (offsetMillis < -86399999 || offsetMillis > 86399999) {
                                    throw new IllegalArgumentException("Millis out of range: " + offsetMillis);
                                }
                                chronology = chronology.J(DateTimeZone.d(DateTimeZone.v(offsetMillis), offsetMillis));
                            } else {
                                DateTimeZone zone = bucket.e;
                                if (zone != null) {
                                    chronology = chronology.J(zone);
                                }
                            }
                            dateTime = new DateTime(millis, chronology);
                            DateTimeZone formatterZone = formatter.f;
                            // The instant stays the same; only the zone moves to the formatter's,
                            // and a new object is made only when the chronology actually changes.
                            if (formatterZone != null) {
                                ip.a_2 zonedChronology = ip.c_2.b(dateTime.h().J(formatterZone));
                                if (zonedChronology != dateTime.h()) {
                                    return new DateTime(dateTime.f(), zonedChronology);
                                }
                            }
                            return dateTime;
                        }
                    } else {
                        // Same as ~position, e.g. -5 becomes 4, the failing index passed to the
                        // error message.
                        position ^= -1;
                    }
                    throw new IllegalArgumentException(org.joda.time.format.m_2.c(input, position));
                }
            }
            return dateTime;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "typeOfT");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String value = json.c();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "json.asString");
        // The text goes through zn.r_2.O with the JPEG data-URI prefix and an empty string, then
        // Base64 decoding with default flags; invalid Base64 throws IllegalArgumentException.
        byte[] decode = Base64.decode(zn.r_2.O(value, "data:image/jpeg;base64,", "", false, 4), 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decode, "Base64.decode(json.asStr\u20264,\", \"\"), Base64.DEFAULT)");
        return decode;
    }
}
