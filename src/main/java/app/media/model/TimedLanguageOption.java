/*
 * Describes a language option that carries a millisecond offset, for passing between components in
 * a Parcel. The constructor gives LanguageTrackInfo the language, null as the second argument and
 * -1 for the three ints. writeToParcel writes the language and then the offset, and CREATOR reads
 * them back in that order.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;


import ui.insets.PreconditionsKt;

public final class TimedLanguageOption extends LanguageTrackInfo {
    public static final Parcelable.Creator<TimedLanguageOption> CREATOR = new Parcelable.Creator<TimedLanguageOption>() {
        // Reads language and offset in writeToParcel's order.
        @Override
        public TimedLanguageOption createFromParcel(Parcel in) {
            // The reads must match writeToParcel's order: the string first, then the long.
            return new TimedLanguageOption(in.readString(), in.readLong());
        }

        @Override
        public TimedLanguageOption[] newArray(int size) {
            return new TimedLanguageOption[size];
        }
    };

    public final String language;
    public final long offsetMs;

    public TimedLanguageOption(String lang, long offsetMs) {
        super(lang, (String) null, -1, -1, -1);
        PreconditionsKt.checkParameterNotNull(lang, "lang");
        this.language = lang;
        this.offsetMs = offsetMs;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PreconditionsKt.checkParameterNotNull(parcel, "parcel");
        parcel.writeString(this.language);
        // Written as a long, so CREATOR must read it with readLong.
        parcel.writeLong(this.offsetMs);
    }
}
