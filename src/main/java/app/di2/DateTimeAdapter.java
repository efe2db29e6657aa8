/*
 * Captures DateTime as a generic Type for Gson through this subclass's type argument.
 */
package app.di2;

import org.joda.time.DateTime;

public final class DateTimeAdapter extends com.google.gson.reflect.TypeToken<DateTime> {
}
