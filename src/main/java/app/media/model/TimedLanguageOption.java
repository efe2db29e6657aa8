package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import connection.ConnectionHolder;

import ui.insets.PreconditionsKt;

public final class TimedLanguageOption extends LanguageTrackInfo {
    public static final Parcelable.Creator<TimedLanguageOption> CREATOR =
            (Parcelable.Creator<TimedLanguageOption>) (Parcelable.Creator) new ConnectionHolder(10);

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
        parcel.writeLong(this.offsetMs);
    }
}
