/*
 * Converts between entity field types and the plain values stored in SQLite columns: lists and
 * comma-joined text, DateTime and epoch milliseconds, and enum names and their constants. Each
 * method maps null to null.
 */
package app.data.dao;

import dt.ote.poc.data.entity.middleware.metadata.QualityType;
import dt.ote.poc.data.entity.middleware.metadata.RatingType;

import java.util.List;

import org.joda.time.DateTime;

public abstract class TypeConverters {

    public static final List<String> splitCsv(String v) {
        if (v == null) return null;
        // Splits case-sensitively on every comma with no limit. For example, A,B,C gives [A, B,
        // C].
        return kotlin.collections.CollectionsKt.toList(kotlin.text.StringsKt.split(v, new String[]{","}, false, 0));
    }

    public static final String joinCsv(List<String> v) {
        if (v == null) return null;
        // Joins with commas, with no prefix or suffix and no truncation because the limit is -1.
        // For example, [A, B] gives A,B.
        return kotlin.collections.CollectionsKt.joinToString(v, ",", "", "", -1, "...", null);
    }

    public static final DateTime toDateTime(Long v) {
        if (v == null) return null;
        // Builds a Joda DateTime from epoch milliseconds in the default time zone.
        return new DateTime(v.longValue());
    }

    public static final Long toEpochMillis(DateTime v) {
        return v != null ? Long.valueOf(v.getMillis()) : null;
    }

    public static final RatingType toRatingType(String v) {
        if (v == null) return null;
        // valueOf throws IllegalArgumentException for a name that matches no constant, so a stored
        // name must match a current constant exactly.
        return RatingType.valueOf(v);
    }

    public static final QualityType toQualityType(String v) {
        if (v == null) return null;
        return QualityType.valueOf(v);
    }

}
