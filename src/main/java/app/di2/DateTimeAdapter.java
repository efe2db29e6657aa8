package app.di2;

import org.joda.time.DateTime;

public final class DateTimeAdapter extends fc.a_2<DateTime> {
}
