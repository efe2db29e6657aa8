/*
 * Four profile kinds that Gson reads from the values 0 to 3 and turns into null for any other
 * value; they cross Android parcels by constant name.
 */
package dt.ote.poc.data.entity.middleware.profile;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

public enum ProfileType implements Parcelable {
    /**
     * SerializedName holds the wire number, but a parcel carries the constant name.
     */
    @SerializedName("0")
    ADMIN,
    @SerializedName("1")
    ADULT,
    @SerializedName("2")
    KID,
    @SerializedName("3")
    ADD;

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name());
    }

    public static final Parcelable.Creator<ProfileType> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ProfileType> {
        @Override
        public final ProfileType createFromParcel(Parcel in) {
            // Reads back the string from writeToParcel; a name this enum lacks throws
            // IllegalArgumentException, and a null one throws NullPointerException.
            return Enum.valueOf(ProfileType.class, in.readString());
        }

        @Override
        public final ProfileType[] newArray(int i) {
            return new ProfileType[i];
        }

    }
}
