/*
 * Kinds of settings and profile-screen entries, read by Gson from JSON strings and passed between
 * Android components as parcels. Each SerializedName string equals its constant name, and the
 * parcel form also uses name(), so the JSON, parcel and Java names are identical.
 */
package dt.ote.poc.data.entity.middleware.profile;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

public enum Type implements Parcelable {
    /**
     * Gson matches these strings exactly; a value not listed here, or one differing only in case,
     * is read as null instead of throwing.
     */
    @SerializedName("LANGUAGE")
    LANGUAGE,
    @SerializedName("MY_TV_SETTINGS")
    MY_TV_SETTINGS,
    @SerializedName("STORAGE")
    STORAGE,
    @SerializedName("PIN")
    PIN,
    @SerializedName("SYSTEM")
    SYSTEM,
    @SerializedName("TERRESTRIAL_CHANNELS")
    TERRESTRIAL_CHANNELS,
    @SerializedName("TERMS")
    TERMS,
    @SerializedName("LOGOUT")
    LOGOUT,
    @SerializedName("PIN_PROTECTION")
    PIN_PROTECTION,
    @SerializedName("PRIVACY")
    PRIVACY,
    @SerializedName("PRIVACY_NOTICE")
    PRIVACY_NOTICE,
    @SerializedName("DOWNLOAD_QUALITY")
    DOWNLOAD_QUALITY,
    @SerializedName("DOWNLOAD_LOCATION")
    DOWNLOAD_LOCATION,
    @SerializedName("WIFI_ONLY")
    WIFI_ONLY,
    @SerializedName("HELP")
    HELP,
    @SerializedName("MANAGE_PROFILES")
    MANAGE_PROFILES,
    @SerializedName("EXPERIENCE")
    EXPERIENCE,
    @SerializedName("RENTAL_HISTORY")
    RENTAL_HISTORY,
    @SerializedName("SWITCH_PROFILE")
    SWITCH_PROFILE,
    @SerializedName("WELCOME")
    WELCOME,
    @SerializedName("PARENTAL_RATING")
    PARENTAL_RATING,
    @SerializedName("LOGIN_EXPERIENCE")
    LOGIN_EXPERIENCE,
    @SerializedName("EXPERIENCE_TV")
    EXPERIENCE_TV,
    @SerializedName("MY_INTERESTS")
    MY_INTERESTS,
    @SerializedName("CREATE_PIN")
    CREATE_PIN,
    @SerializedName("SUGGESTIONS")
    SUGGESTIONS,
    @SerializedName("SELECT_CHANNELS")
    SELECT_CHANNELS,
    @SerializedName("CHANGE_ORDER")
    CHANGE_ORDER,
    @SerializedName("MANAGE_SINGLE_PROFILE")
    MANAGE_SINGLE_PROFILE,
    @SerializedName("SWITCH_PRODUCT")
    SWITCH_PRODUCT,
    @SerializedName("MANAGE_TRACKERS")
    MANAGE_TRACKERS,
    @SerializedName("TRACKERS_LIST")
    TRACKERS_LIST,
    @SerializedName("TRACKER_DETAILS")
    TRACKER_DETAILS,
    @SerializedName("TROUBLESHOOTING")
    TROUBLESHOOTING;

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Stores only the constant name; the flags argument is ignored.
        parcel.writeString(name());
    }

    /**
     * Android looks up this static field named CREATOR to rebuild Type values from a parcel.
     */
    public static final Parcelable.Creator<Type> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Type> {
        @Override
        public final Type createFromParcel(Parcel in) {
            // Reads back the string from writeToParcel; a name this enum lacks throws
            // IllegalArgumentException, and a null string throws NullPointerException.
            return Enum.valueOf(Type.class, in.readString());
        }

        @Override
        public final Type[] newArray(int i) {
            // Returns an array of the requested length with every slot null.
            return new Type[i];
        }

    }
}
