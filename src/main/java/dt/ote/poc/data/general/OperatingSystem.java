package dt.ote.poc.data.general;

import ac.b_2;

import android.os.Parcel;
import android.os.Parcelable;

import gr.dorvovik.cosmotetv.android.R;

/**
 * Parcelled as the constant name, so renaming a constant makes a parcel written under the old name
 * unreadable.
 */
public enum OperatingSystem implements Parcelable {

    @b_2("Windows")
    WINDOWS(R.drawable.ic_windows),
    /**
     * Spelling variants of one system are separate constants and share the same icon.
     */
    @b_2("WINDOWS")
    WINDOWS_CAPS(R.drawable.ic_windows),
    @b_2("IOS")
    IOS_CAPS(R.drawable.ic_apple),
    @b_2("iOS")
    IOS(R.drawable.ic_apple),
    @b_2("MobileiOS")
    MOBILE_IOS(R.drawable.ic_apple),
    @b_2("TabletiOS")
    TABLET_IOS(R.drawable.ic_apple),
    @b_2("macOS")
    MACOS(R.drawable.ic_apple),
    @b_2("Mac OS")
    MAC_OS(R.drawable.ic_apple),
    @b_2("TV")
    TV(R.drawable.ic_tv),
    @b_2("Android")
    ANDROID(R.drawable.ic_android),
    @b_2("MobileAndroid")
    MOBILE_ANDROID(R.drawable.ic_android),
    @b_2("TabletAndroid")
    TABLET_ANDROID(R.drawable.ic_android),
    @b_2("STBAndroid")
    STB_ANDROID(R.drawable.ic_tv),
    @b_2("Ubuntu")
    UBUNTU(R.drawable.ic_ubuntu),
    @b_2("ubuntu")
    UBUNTU_NO_CAPS(R.drawable.ic_ubuntu),
    @b_2("Linux")
    LINUX(R.drawable.ic_linux),
    @b_2("linux")
    LINUX_NO_CAPS(R.drawable.ic_linux),
    @b_2("DesktopWindows")
    DESKTOP_WINDOWS(R.drawable.ic_windows),
    /**
     * All browser entries show the Windows icon.
     */
    @b_2("BrowserFirefox")
    BROWSER_FIREFOX(R.drawable.ic_windows),
    @b_2("BrowserChrome")
    BROWSER_CHROME(R.drawable.ic_windows),
    @b_2("BrowserSafari")
    BROWSER_SAFARI(R.drawable.ic_windows),
    @b_2("BrowserEdge")
    BROWSER_EDGE(R.drawable.ic_windows),
    @b_2("SmartTVTizen")
    SMART_TV_TIZEN(R.drawable.ic_tv),
    @b_2("SmartTVWebOS")
    SMART_TV_WEB_OS(R.drawable.ic_tv);

    private final int iconRes;

    OperatingSystem(final int iconRes) {

        this.iconRes = iconRes;
    }

    public final int getIconRes() {

        return iconRes;
    }

    @Override
    public int describeContents() {

        // Zero because only a string is written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {

        parcel.writeString(name());
    }

    public static final Parcelable.Creator<OperatingSystem> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<OperatingSystem> {

        @Override
        public final OperatingSystem createFromParcel(final Parcel in) {

            // Enum.valueOf throws IllegalArgumentException for an unknown name and
            // NullPointerException for a null one.
            return Enum.valueOf(OperatingSystem.class, in.readString());
        }

        @Override
        public final OperatingSystem[] newArray(final int size) {

            return new OperatingSystem[size];
        }
    }
}
