/*
 * Holds a fixed set of per-app property values that travel between processes as a safe-parcel
 * object. writeToParcel writes each field under a numbered id from 2 to 25. The CREATOR rebuilds
 * the object from a parcel. The two constructors differ in where sequence sits in the argument
 * list and in validation: only the first rejects an empty name and normalizes alternateName. Both
 * fill appId and consentString from name and secondExtra.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import creator.ParcelableCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class ConditionalUserPropertyParcel extends AbstractSafeParcelable {
    /**
     * The Parcelable contract requires this static CREATOR; it comes from a ParcelableCreator
     * through a raw-type cast.
     */
    public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR =
            (Parcelable.Creator<ConditionalUserPropertyParcel>) (Parcelable.Creator) new ParcelableCreator(15);
    public final String name;
    public final String alternateName;
    public final String label;
    public final long sequence;
    public final String origin;
    public final long startValue;
    public final long endValue;
    public final String description;
    public final boolean enabled;
    public final boolean visible;
    public final String tag;
    public final long firstMark;
    public final long secondMark;
    public final int mode;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final String note;
    public final Boolean optionalFlag;
    public final long lastMark;
    public final List<String> entries;
    public final String extra;
    public final String secondExtra;
    /** The app's package name (name), as the service's per-app lookups call it. */
    public final String appId;
    /** The app's storage consent string (secondExtra, field 25), read by ConsentUtils.parse. */
    public final String consentString;

    /**
     * Unlike the other constructor, this one checks name is not empty and normalizes
     * alternateName.
     */
    public ConditionalUserPropertyParcel(String name, String alternateName, String label, long sequence, String origin, long startValue, long endValue, String description, boolean enabled, boolean visible, String tag, long firstMark, long secondMark, int mode, boolean primaryFlag, boolean secondaryFlag, String note, Boolean optionalFlag, long lastMark, List<String> entries, String extra, String secondExtra) {
        // Preconditions.checkNotEmpty throws when name is null or empty, so no object is built
        // without a name.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(name);
        this.name = name;
        // A null or empty alternateName is stored as null, so callers only need a null check.
        this.alternateName = true != TextUtils.isEmpty(alternateName) ? alternateName : null;
        this.label = label;
        this.sequence = sequence;
        this.origin = origin;
        this.startValue = startValue;
        this.endValue = endValue;
        this.description = description;
        this.enabled = enabled;
        this.visible = visible;
        this.tag = tag;
        this.firstMark = firstMark;
        this.secondMark = secondMark;
        this.mode = mode;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.note = note;
        this.optionalFlag = optionalFlag;
        this.lastMark = lastMark;
        this.entries = entries;
        this.extra = extra;
        this.secondExtra = secondExtra;
        this.appId = name;
        this.consentString = secondExtra;
    }

    /**
     * Fields are written by id, not in declaration order; ids 17 and 20 are never written.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // each raw header is (size << 16) | field id
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null string is left out of the parcel instead of being
        // written as null.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeString(parcel, 3, this.alternateName, false);
        SafeParcelWriter.writeString(parcel, 4, this.label, false);
        SafeParcelWriter.writeString(parcel, 5, this.origin, false);
        long startValue = this.startValue;
        // Example of the header format: 524294 = (8 << 16) | 6, an 8-byte long under id 6;
        // likewise 524295 marks endValue as id 7.
        parcel.writeInt(524294);
        parcel.writeLong(startValue);
        long endValue = this.endValue;
        parcel.writeInt(524295);
        parcel.writeLong(endValue);
        SafeParcelWriter.writeString(parcel, 8, this.description, false);
        boolean enabled = this.enabled;
        // 262153 = (4 << 16) | 9, a 4-byte int under id 9 that holds the boolean as 0 or 1.
        parcel.writeInt(262153);
        parcel.writeInt(enabled ? 1 : 0);
        boolean visible = this.visible;
        parcel.writeInt(262154);
        parcel.writeInt(visible ? 1 : 0);
        long sequence = this.sequence;
        parcel.writeInt(524299);
        parcel.writeLong(sequence);
        SafeParcelWriter.writeString(parcel, 12, this.tag, false);
        long firstMark = this.firstMark;
        parcel.writeInt(524301);
        parcel.writeLong(firstMark);
        long secondMark = this.secondMark;
        parcel.writeInt(524302);
        parcel.writeLong(secondMark);
        int mode = this.mode;
        parcel.writeInt(262159);
        parcel.writeInt(mode);
        boolean primaryFlag = this.primaryFlag;
        parcel.writeInt(262160);
        parcel.writeInt(primaryFlag ? 1 : 0);
        boolean secondaryFlag = this.secondaryFlag;
        // 262162 = (4 << 16) | 18, so secondaryFlag is stored under id 18 even though primaryFlag
        // just used 16.
        parcel.writeInt(262162);
        parcel.writeInt(secondaryFlag ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 19, this.note, false);
        Boolean optionalFlag = this.optionalFlag;
        // When optionalFlag is null, id 21 is not written at all, so a reader can tell "unset"
        // apart from false.
        if (optionalFlag != null) {
            ParcelUtil.writeBoolean(parcel, 262165, optionalFlag);
        }
        long lastMark = this.lastMark;
        // 524310 = (8 << 16) | 22, the id for lastMark.
        parcel.writeInt(524310);
        parcel.writeLong(lastMark);
        SafeParcelWriter.writeStringList(parcel, 23, this.entries, false);
        SafeParcelWriter.writeString(parcel, 24, this.extra, false);
        SafeParcelWriter.writeString(parcel, 25, this.secondExtra, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * No validation here: name may be empty and alternateName is kept as given. Note that sequence
     * comes after visible in this argument list.
     */
    public ConditionalUserPropertyParcel(String name, String alternateName, String label, String origin, long startValue, long endValue, String description, boolean enabled, boolean visible, long sequence, String tag, long firstMark, long secondMark, int mode, boolean primaryFlag, boolean secondaryFlag, String note, Boolean optionalFlag, long lastMark, List<String> entries, String extra, String secondExtra) {
        this.name = name;
        this.alternateName = alternateName;
        this.label = label;
        this.sequence = sequence;
        this.origin = origin;
        this.startValue = startValue;
        this.endValue = endValue;
        this.description = description;
        this.enabled = enabled;
        this.visible = visible;
        this.tag = tag;
        this.firstMark = firstMark;
        this.secondMark = secondMark;
        this.mode = mode;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.note = note;
        this.optionalFlag = optionalFlag;
        this.lastMark = lastMark;
        this.entries = entries;
        this.extra = extra;
        this.secondExtra = secondExtra;
        this.appId = name;
        this.consentString = secondExtra;
    }
}
