package dt.ote.poc.data.entity.middleware.profile;

import serialization.ElementName;

import android.os.Parcel;
import android.os.Parcelable;

public enum ProfileType implements Parcelable {
    /**
     * ElementName holds the wire number, but a parcel carries the constant name.
     */
    @ElementName("0")
    ADMIN,
    @ElementName("1")
    ADULT,
    @ElementName("2")
    KID,
    @ElementName("3")
    ADD;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcelled by name(); createFromParcel reverses this with valueOf.
        parcel.writeString(name());
    }

    public static final Parcelable.Creator<ProfileType> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ProfileType> {
        @Override
        public final ProfileType createFromParcel(Parcel in) {
            // valueOf throws IllegalArgumentException on an unknown name and NullPointerException
            // on null.
            return Enum.valueOf(ProfileType.class, in.readString());
        }

        @Override
        public final ProfileType[] newArray(int i) {
            return new ProfileType[i];
        }

    }
}
