/*
 * Carries seven display strings that Gson parses from JSON and that pass between Android
 * components through a Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order into the seven-argument constructor.
 * The masked constructor and the no-argument constructor fill unset fields with empty strings,
 * while the seven-argument constructor stores nulls as given.
 */
package dt.ote.poc.data.entity.middleware.auth;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Labels implements Parcelable {
    /**
     * Android locates this public static CREATOR field to rebuild Labels objects from a Parcel.
     */
    public static final Parcelable.Creator<Labels> CREATOR = new Labels.Creator();
    @SerializedName("email")
    private final String email;
    @SerializedName("hidePassword")
    private final String hidePassword;
    @SerializedName("name")
    private final String name;
    @SerializedName("password")
    private final String password;
    @SerializedName("passwordStrength")
    private final String passwordStrength;
    @SerializedName("register")
    private final String register;
    @SerializedName("showPassword")
    private final String showPassword;

    public static final class Creator implements android.os.Parcelable.Creator<Labels> {
        @Override
        public final Labels createFromParcel(Parcel in) {
            // Reads happen in the constructor's parameter order (hidePassword, password,
            // passwordStrength, name, showPassword, email, register), which must match the write
            // order in writeToParcel; changing either side alone shifts values into the wrong
            // fields.
            return new Labels(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Labels[] newArray(int size) {
            // The returned array holds only nulls; Android fills it when reading Labels arrays
            // from a Parcel.
            return new Labels[size];
        }
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written, with no file descriptors.
        return 0;
    }

    // Each set bit of the mask replaces the matching argument with an empty string.
    public Labels(String hidePassword, String password, String passwordStrength, String name, String showPassword, String email, String register, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: a mask of 3 (bits 1 and 2) turns hidePassword and password into "", and the
        // other five keep their arguments.
        this((i & 1) != 0 ? "" : hidePassword, (i & 2) != 0 ? "" : password, (i & 4) != 0 ? "" : passwordStrength,
                (i & 8) != 0 ? "" : name, (i & 16) != 0 ? "" : showPassword, (i & 32) != 0 ? "" : email,
                (i & 64) != 0 ? "" : register);
    }

    public Labels() {
        // 127 is 1+2+4+8+16+32+64, so all seven bits are set and every field becomes "" regardless
        // of the null arguments.
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Nulls are stored unchanged; Parcel.writeString accepts null and readString returns it, so a
     * null survives a parcel round trip.
     */
    public Labels(String hidePassword, String password, String passwordStrength, String name, String showPassword, String email, String register) {

        this.hidePassword = hidePassword;
        this.password = password;
        this.passwordStrength = passwordStrength;
        this.name = name;
        this.showPassword = showPassword;
        this.email = email;
        this.register = register;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getHidePassword() {
        return this.hidePassword;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPasswordStrength() {
        return this.passwordStrength;
    }

    public final String getRegister() {
        return this.register;
    }

    public final String getShowPassword() {
        return this.showPassword;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.hidePassword);
        parcel.writeString(this.password);
        parcel.writeString(this.passwordStrength);
        parcel.writeString(this.name);
        parcel.writeString(this.showPassword);
        parcel.writeString(this.email);
        parcel.writeString(this.register);
    }
}
