/*
 * Describes a language option built from a language and country pair plus an index, and makes it
 * readable as a label and passable through a Parcel. The constructor hands lang to
 * LanguageTrackInfo as both of its first two arguments, with -1 for the three ints. getLabel turns
 * the inherited langCode into a display name, and writeToParcel and CREATOR move the three fields
 * in one fixed order.
 */
package app.media.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;


import gr.dorvovik.cosmotetv.android.R;

import java.util.Locale;

import kotlin.text.StringsKt;
import ui.insets.PreconditionsKt;

public final class LocaleLanguageOption extends LanguageTrackInfo {
    public static final Parcelable.Creator<LocaleLanguageOption> CREATOR = new Parcelable.Creator<LocaleLanguageOption>() {
        // Reads language, country and index in writeToParcel's order.
        @Override
        public LocaleLanguageOption createFromParcel(Parcel in) {
            // The three reads must stay in the order writeToParcel writes them (string, string,
            // int), or the fields get swapped.
            return new LocaleLanguageOption(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public LocaleLanguageOption[] newArray(int size) {
            return new LocaleLanguageOption[size];
        }
    };

    public final String country;
    public final int index;

    public final String language;

    public LocaleLanguageOption(String lang, String country, int index) {
        super(lang, lang, -1, -1, -1);
        PreconditionsKt.checkParameterNotNull(lang, "lang");
        this.language = lang;
        this.country = country;
        this.index = index;
    }

    @Override
    public String getLabel(Context context) {
        Locale locale;
        if (PreconditionsKt.areEqual(this.langCode, "disable")) {
            return context.getString(R.string.gen_off);
        }
        // Certain fixed language values get a Locale from a fixed tag. Any other value falls
        // through to a Locale built from langCode, whose display name comes out in the device's
        // default locale.
        if (PreconditionsKt.areEqual(this.language, "") || PreconditionsKt.areEqual(this.language, "")) {
            locale = new Locale("");
        } else if (StringsKt.equals(this.language, "", true)) {
            locale = new Locale("");
        } else {
            locale = new Locale(this.langCode);
        }
        return locale.getDisplayName();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes language, country, index; CREATOR reads them back in this same order.
        PreconditionsKt.checkParameterNotNull(parcel, "parcel");
        parcel.writeString(this.language);
        parcel.writeString(this.country);
        parcel.writeInt(this.index);
    }
}
