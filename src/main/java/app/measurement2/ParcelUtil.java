/*
 * Writes the header int, then the Boolean as 1 or 0; a null Boolean throws on unboxing.
 */
package app.measurement2;

import android.os.Parcel;

public abstract class ParcelUtil {
    public static void writeBoolean(Parcel parcel, int i, Boolean bool) {
        parcel.writeInt(i);
        parcel.writeInt(!bool.booleanValue() ? 0 : 1);
    }
}
