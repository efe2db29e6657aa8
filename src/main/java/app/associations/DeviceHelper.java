/*
 * Device checks and tunables read from build properties and stored preferences.
 */
package app.associations;

import android.os.Build;

import app.util.AppUtils;

import kotlin.text.StringsKt;
public abstract class DeviceHelper {
    public static final boolean isKnownSetTopBox() {
        // Matches two fixed manufacturer and model pairs, ignoring case.
        return (StringsKt.equals("KaonMedia", Build.MANUFACTURER, true) && StringsKt.equals("KSTB6077", Build.MODEL, true)) || (StringsKt.equals("SkyworthDigital", Build.MANUFACTURER, true) && StringsKt.equals("TV Box", Build.MODEL, true));
    }

    public static final int getDownloadThreadCount() {
        Integer valueOf;
        String readSetting = readSetting("downloadThreads");
        // A missing, non-numeric, zero or negative setting becomes -1 and falls back to the
        // processor count; a positive one is capped at 32, so "64" gives 32 and "4" gives 4.
        int cores = readSetting == null || (valueOf = StringsKt.toIntOrNull(readSetting)) == null ? -1 : valueOf.intValue();
        if (cores > 0) {
            return Math.min(cores, 32);
        }
        return Runtime.getRuntime().availableProcessors();
    }

    public static final String readSetting(String name) {
        return AppUtils.getPrefString(name, null);
    }
}
