/*
 * Holds the single Devices argument of the replace-device screen. fromBundle reads it from a
 * navigation Bundle, and equality, hash and string form are all based on that one field.
 */
package app.ui.replacedevice;

import android.os.Bundle;


import dt.ote.poc.data.general.Devices;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceDeviceFragmentArgs implements NavArgs {
    public final Devices devices;

    public ReplaceDeviceFragmentArgs(Devices devices) {
        this.devices = devices;
    }

    public static final ReplaceDeviceFragmentArgs fromBundle(Bundle bundle) {
        // Reads the arguments the Directions put in the bundle, under the argument names.
        bundle.setClassLoader(ReplaceDeviceFragmentArgs.class.getClassLoader());
        // A missing key yields null devices rather than an error.
        return new ReplaceDeviceFragmentArgs((Devices) bundle.get("devices"));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReplaceDeviceFragmentArgs(");
        sb.append("devices=");
        sb.append(this.devices);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        Devices devices = this.devices;
        // Null devices hash to 0, which agrees with equals treating two null fields as equal.
        if (devices != null) {
            return devices.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReplaceDeviceFragmentArgs) {
                // Intrinsics.areEqual handles null on either side, so args with null devices
                // compare without throwing.
                if (Intrinsics.areEqual((Object) this.devices, (Object) ((ReplaceDeviceFragmentArgs) obj).devices)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
