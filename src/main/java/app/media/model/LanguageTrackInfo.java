/*
 * Holds one track's label, language code and three selector indexes. writeToParcel writes them in
 * a fixed order, and CREATOR reads them back in that same order, so the two must always be changed
 * together. getLabel prefers the display name of the language code over the stored label. equals
 * requires the exact same class, so an instance of a subclass never equals a base instance that
 * has the same values.
 */
package app.media.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;
import java.util.Objects;

/**
 * An audio or text track: its label, its language code and where the track selector finds it
 * (renderer, group, track). Subclasses describe tracks that are not the player's own (TV input,
 * timed options) and pass -1 for the indexes.
 */
public class LanguageTrackInfo extends TrackInfo implements Parcelable {

    public static final Parcelable.Creator<LanguageTrackInfo> CREATOR = new Parcelable.Creator<LanguageTrackInfo>() {
        @Override
        public LanguageTrackInfo createFromParcel(Parcel in) {
            // The read order (label, langCode, renderer, group, track) must match writeToParcel
            // exactly.
            return new LanguageTrackInfo(in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public LanguageTrackInfo[] newArray(int size) {
            return new LanguageTrackInfo[size];
        }
    };

    public final String label;
    public final String langCode;
    public final int rendererIndex;
    public final int groupIndex;
    public final int trackIndex;

    public LanguageTrackInfo(String label, String langCode, int rendererIndex, int groupIndex, int trackIndex) {
        this.label = label;
        this.langCode = langCode;
        this.rendererIndex = rendererIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    /** The language's display name when the code is known, else the track's own label. */
    @Override
    public String getLabel(Context context) {
        if (langCode != null && !langCode.isEmpty()) {
            // The name comes from the device's default locale. For example, "de" gives "German" on
            // an English device.
            return new Locale(langCode).getDisplayName();
        }
        return label;
    }

    @Override
    public boolean isAuto() {
        // This class's tracks are never automatic or locked; subclasses may override these.
        return false;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public int getGroupIndex() {
        return groupIndex;
    }

    @Override
    public int getRendererIndex() {
        return rendererIndex;
    }

    @Override
    public int getTrackIndex() {
        return trackIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(label);
        parcel.writeString(langCode);
        parcel.writeInt(rendererIndex);
        parcel.writeInt(groupIndex);
        parcel.writeInt(trackIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Comparing getClass rather than using instanceof keeps equals symmetric when subclasses
        // are involved.
        if (other == null || other.getClass() != getClass()) return false;
        LanguageTrackInfo that = (LanguageTrackInfo) other;
        return rendererIndex == that.rendererIndex && groupIndex == that.groupIndex && trackIndex == that.trackIndex
                && Objects.equals(label, that.label) && Objects.equals(langCode, that.langCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, langCode, rendererIndex, groupIndex, trackIndex);
    }
}
