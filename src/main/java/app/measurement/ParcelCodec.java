package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads one nullable Parcelable in a Binder call's parcel: a 0/1 presence int, then the object. */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
