/*
 * Maps platform strings read by Gson through SerializedName to constants, each holding a drawable
 * resource id for its icon. Spellings that differ only in case or device, such as "Linux" and
 * "linux" or "iOS" and "MobileiOS", are separate constants that share one icon. Parcelling writes
 * just the constant name, and the Creator turns that name back into the constant with
 * Enum.valueOf.
 */
package dt.ote.poc.data.general;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import gr.dorvovik.cosmotetv.android.R;

public enum OperatingSystem implements Parcelable {

    @SerializedName("Windows")
    WINDOWS(R.drawable.ic_windows),
    @SerializedName("WINDOWS")
    WINDOWS_CAPS(R.drawable.ic_windows),
    @SerializedName("IOS")
    IOS_CAPS(R.drawable.ic_apple),
    @SerializedName("iOS")
    IOS(R.drawable.ic_apple),
    @SerializedName("MobileiOS")
    MOBILE_IOS(R.drawable.ic_apple),
    @SerializedName("TabletiOS")
    TABLET_IOS(R.drawable.ic_apple),
    @SerializedName("macOS")
    MACOS(R.drawable.ic_apple),
    @SerializedName("Mac OS")
    MAC_OS(R.drawable.ic_apple),
    @SerializedName("TV")
    TV(R.drawable.ic_tv),
    @SerializedName("Android")
    ANDROID(R.drawable.ic_android),
    @SerializedName("MobileAndroid")
    MOBILE_ANDROID(R.drawable.ic_android),
    @SerializedName("TabletAndroid")
    TABLET_ANDROID(R.drawable.ic_android),
    @SerializedName("STBAndroid")
    STB_ANDROID(R.drawable.ic_tv),
    @SerializedName("Ubuntu")
    UBUNTU(R.drawable.ic_ubuntu),
    @SerializedName("ubuntu")
    UBUNTU_NO_CAPS(R.drawable.ic_ubuntu),
    @SerializedName("Linux")
    LINUX(R.drawable.ic_linux),
    @SerializedName("linux")
    LINUX_NO_CAPS(R.drawable.ic_linux),
    @SerializedName("DesktopWindows")
    DESKTOP_WINDOWS(R.drawable.ic_windows),
    @SerializedName("BrowserFirefox")
    BROWSER_FIREFOX(R.drawable.ic_windows),
    @SerializedName("BrowserChrome")
    BROWSER_CHROME(R.drawable.ic_windows),
    @SerializedName("BrowserSafari")
    BROWSER_SAFARI(R.drawable.ic_windows),
    @SerializedName("BrowserEdge")
    BROWSER_EDGE(R.drawable.ic_windows),
    @SerializedName("SmartTVTizen")
    SMART_TV_TIZEN(R.drawable.ic_tv),
    @SerializedName("SmartTVWebOS")
    SMART_TV_WEB_OS(R.drawable.ic_tv);

    /**
     * Drawable id given by the constructor; the browser constants use the Windows icon, and the
     * set-top and smart-TV constants use the TV icon.
     */
    private final int iconRes;

    OperatingSystem(final int iconRes) {

        this.iconRes = iconRes;
    }

    public final int getIconRes() {

        return iconRes;
    }

    @Override
    public int describeContents() {

        // Nothing such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {

        // name() gives, for example, "MOBILE_IOS" rather than the serialized "MobileiOS", and that
        // is the string createFromParcel looks up.
        parcel.writeString(name());
    }

    public static final Parcelable.Creator<OperatingSystem> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<OperatingSystem> {

        @Override
        public final OperatingSystem createFromParcel(final Parcel in) {

            // Enum.valueOf throws IllegalArgumentException for a string that names no constant and
            // NullPointerException for null.
            return Enum.valueOf(OperatingSystem.class, in.readString());
        }

        @Override
        public final OperatingSystem[] newArray(final int size) {

            return new OperatingSystem[size];
        }
    }
}
