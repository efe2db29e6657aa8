package dt.ote.poc.data.entity.middleware.profile;

import serialization.ElementName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Kinds of setting item; every wire name equals its constant name, so renaming a constant needs
 * its annotation kept.
 */
public enum Type implements Parcelable {
    @ElementName("LANGUAGE")
    LANGUAGE,
    @ElementName("MY_TV_SETTINGS")
    MY_TV_SETTINGS,
    @ElementName("STORAGE")
    STORAGE,
    @ElementName("PIN")
    PIN,
    @ElementName("SYSTEM")
    SYSTEM,
    @ElementName("TERRESTRIAL_CHANNELS")
    TERRESTRIAL_CHANNELS,
    @ElementName("TERMS")
    TERMS,
    @ElementName("LOGOUT")
    LOGOUT,
    @ElementName("PIN_PROTECTION")
    PIN_PROTECTION,
    @ElementName("PRIVACY")
    PRIVACY,
    @ElementName("PRIVACY_NOTICE")
    PRIVACY_NOTICE,
    @ElementName("DOWNLOAD_QUALITY")
    DOWNLOAD_QUALITY,
    @ElementName("DOWNLOAD_LOCATION")
    DOWNLOAD_LOCATION,
    @ElementName("WIFI_ONLY")
    WIFI_ONLY,
    @ElementName("HELP")
    HELP,
    @ElementName("MANAGE_PROFILES")
    MANAGE_PROFILES,
    @ElementName("EXPERIENCE")
    EXPERIENCE,
    @ElementName("RENTAL_HISTORY")
    RENTAL_HISTORY,
    @ElementName("SWITCH_PROFILE")
    SWITCH_PROFILE,
    @ElementName("WELCOME")
    WELCOME,
    @ElementName("PARENTAL_RATING")
    PARENTAL_RATING,
    @ElementName("LOGIN_EXPERIENCE")
    LOGIN_EXPERIENCE,
    @ElementName("EXPERIENCE_TV")
    EXPERIENCE_TV,
    @ElementName("MY_INTERESTS")
    MY_INTERESTS,
    @ElementName("CREATE_PIN")
    CREATE_PIN,
    @ElementName("SUGGESTIONS")
    SUGGESTIONS,
    @ElementName("SELECT_CHANNELS")
    SELECT_CHANNELS,
    @ElementName("CHANGE_ORDER")
    CHANGE_ORDER,
    @ElementName("MANAGE_SINGLE_PROFILE")
    MANAGE_SINGLE_PROFILE,
    @ElementName("SWITCH_PRODUCT")
    SWITCH_PRODUCT,
    @ElementName("MANAGE_TRACKERS")
    MANAGE_TRACKERS,
    @ElementName("TRACKERS_LIST")
    TRACKERS_LIST,
    @ElementName("TRACKER_DETAILS")
    TRACKER_DETAILS,
    @ElementName("TROUBLESHOOTING")
    TROUBLESHOOTING;

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcelled by constant name, so reordering constants leaves parcels unchanged, while
        // renaming one does not.
        parcel.writeString(name());
    }

    public static final Parcelable.Creator<Type> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Type> {
        @Override
        public final Type createFromParcel(Parcel in) {
            // Enum.valueOf throws IllegalArgumentException for a name not declared here, and
            // NullPointerException for null.
            return Enum.valueOf(Type.class, in.readString());
        }

        @Override
        public final Type[] newArray(int i) {
            return new Type[i];
        }

    }
}
