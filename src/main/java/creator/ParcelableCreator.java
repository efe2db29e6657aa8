/*
 * Rebuilds a ConditionalUserPropertyParcel from a safe-parcel stream when constructed with kind
 * 15; any other kind throws from both methods. createFromParcel reads the object header to learn
 * where the object ends, then loops over field headers, dispatching on each field id and storing
 * the value in a local, and finally passes all locals to the constructor in one call. Fields may
 * arrive in any order and unknown ids are skipped, so a writer that adds fields can still be read.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement2.ConditionalUserPropertyParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * A creator shared by several Parcelable types; kind picks which. Kind 15 reads what
 * ConditionalUserPropertyParcel.writeToParcel writes (ids 2 to 25; an absent id keeps its zero,
 * false or null default).
 */
public class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Checked first so a wrong kind fails before any bytes are consumed from the parcel.
        if (kind != 15) {
            throw new IllegalStateException("No creator of kind " + kind);
        }
        // Defaults for fields absent from the stream; optionalFlag stays null rather than false so
        // absence can be told apart from an explicit false.
        String name = null, alternateName = null, label = null, origin = null, description = null;
        String tag = null, note = null, extra = null, secondExtra = null;
        long startValue = 0, endValue = 0, sequence = 0, firstMark = 0, secondMark = 0, lastMark = 0;
        boolean enabled = false, visible = false, primaryFlag = false, secondaryFlag = false;
        int mode = 0;
        Boolean optionalFlag = null;
        List<String> entries = null;
        // Returns the position just past this object, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // Each field starts with an int header carrying its id and size; the typed readers use
            // it to consume exactly that field.
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: alternateName = SafeParcelReader.createString(parcel, header); break;
                case 4: label = SafeParcelReader.createString(parcel, header); break;
                case 5: origin = SafeParcelReader.createString(parcel, header); break;
                case 6: startValue = SafeParcelReader.readLong(parcel, header); break;
                case 7: endValue = SafeParcelReader.readLong(parcel, header); break;
                case 8: description = SafeParcelReader.createString(parcel, header); break;
                case 9: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 10: visible = SafeParcelReader.readBoolean(parcel, header); break;
                case 11: sequence = SafeParcelReader.readLong(parcel, header); break;
                case 12: tag = SafeParcelReader.createString(parcel, header); break;
                case 13: firstMark = SafeParcelReader.readLong(parcel, header); break;
                case 14: secondMark = SafeParcelReader.readLong(parcel, header); break;
                case 15: mode = SafeParcelReader.readInt(parcel, header); break;
                case 16: primaryFlag = SafeParcelReader.readBoolean(parcel, header); break;
                case 18: secondaryFlag = SafeParcelReader.readBoolean(parcel, header); break;
                case 19: note = SafeParcelReader.createString(parcel, header); break;
                case 21: optionalFlag = SafeParcelReader.readBooleanObject(parcel, header); break;
                case 22: lastMark = SafeParcelReader.readLong(parcel, header); break;
                case 23: entries = SafeParcelReader.createStringList(parcel, header); break;
                case 24: extra = SafeParcelReader.createString(parcel, header); break;
                case 25: secondExtra = SafeParcelReader.createString(parcel, header); break;
                // Ids 17 and 20 have no case and land here, along with any id outside 2 to 25.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Throws if the reads overran the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order must match the constructor's parameter order; swapping two values of the
        // same type would compile and silently misassign them.
        return new ConditionalUserPropertyParcel(name, alternateName, label, origin, startValue, endValue, description,
                enabled, visible, sequence, tag, firstMark, secondMark, mode, primaryFlag, secondaryFlag, note,
                optionalFlag, lastMark, entries, extra, secondExtra);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 15) {
            throw new IllegalStateException("No creator of kind " + kind);
        }
        return new ConditionalUserPropertyParcel[size];
    }
}
