/*
 * Rebuilds a BundleParcel from a safe-parcel stream when constructed with kind 11; any other kind
 * throws from both methods. The loop keeps only field 2 and skips every other field, so a stream
 * without field 2 yields a BundleParcel holding a null bundle.
 */
package creators;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.measurement2.BundleParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * A creator shared by several Parcelable types; kind picks which. Kind 11 reads what
 * BundleParcel.writeToParcel writes: the bundle as field 2.
 */
public class SharedCreator implements Parcelable.Creator {
    public final int kind;

    public SharedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 11) {
            throw new IllegalStateException("No creator of kind " + kind);
        }
        Bundle bundle = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // If field 2 appears twice, the later bundle replaces the earlier one.
            if (SafeParcelReader.getFieldId(header) == 2) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BundleParcel(bundle);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 11) {
            throw new IllegalStateException("No creator of kind " + kind);
        }
        return new BundleParcel[size];
    }
}
