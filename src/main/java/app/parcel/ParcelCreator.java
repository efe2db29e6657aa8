/*
 * Implements one Parcelable.Creator for many classes. The type field chooses which class
 * createFromParcel builds and which array newArray allocates, so each type must map to the same
 * class in both switches. Most types hand the parcel to the target class's own constructor, and
 * type 7 reads two plain values. Types 12 to 17 parse safe-parcel records inline with
 * SafeParcelReader: they take the record's end position from the object header, loop over field
 * headers whose low 16 bits are the field id, skip unknown ids, and then check that the position
 * ends exactly at the end. writeRecord emits the record that type 17 reads back into an
 * AttributeParcel.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.k0_2;

import savedstate.SavedParcel;

import search.SearchResultPresenter;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import caststatus.AdBreakState;
import caststatus.QueueState;
import caststatus.SeekableRange;
import caststatus.StringPairData;
import caststatus.VideoState;

import parcelwriting.ParcelFieldWriter;

import formats.FormatParcel;

import app.measurement.EventParcel;

import java.util.ArrayList;
import java.util.Objects;

import attributes.AttributeParcel;

import keys.IndexedKey;

import metadata.MetadataEntry;
import metadata.MetadataFrame;

import tracks.TrackParcel;

import states.StoredState;

import defaults.DefaultParcel;

public class ParcelCreator implements Parcelable.Creator {

    /**
     * Fixed at construction, and every call on this instance dispatches on it; for example,
     * ResultReceiver's CREATOR is built with type 0.
     */
    public final int type;

    public ParcelCreator(int type) { this.type = type; }

    // Field headers are written as (size << 16) | field id.
    public static void writeRecord(AttributeParcel self, Parcel parcel, int flags) {
        // start is handed back to finishObjectHeader at the end to close this record, so every
        // field written in between belongs to it.
        int start = ParcelFieldWriter.beginObjectHeader(parcel, 20293);
        int version = self.version;
        // Header for field 1 with size 4: (4 << 16) | 1 = 262145, followed by the int version.
        parcel.writeInt(262145);
        parcel.writeInt(version);
        // Field 2 holds the name. The field ids written here must match the ids that case 17 of
        // createFromParcel reads.
        ParcelFieldWriter.writeString(parcel, 2, self.name, false);
        long timestamp = self.timestamp;
        // (8 << 16) | 3 = 524291 marks field 3, an 8-byte long timestamp.
        parcel.writeInt(524291);
        parcel.writeLong(timestamp);
        Long longValue = self.longValue;
        // Field 4, with header (8 << 16) | 4 = 524292, is written only when longValue is non-null.
        // Leaving it out makes the reader keep its null default.
        if (longValue != null) {
            parcel.writeInt(524292);
            parcel.writeLong(longValue.longValue());
        }
        // Fields 6 and 7 are the string value and the origin. No field 5 header is written, so a
        // record from this method reads back with a null float.
        ParcelFieldWriter.writeString(parcel, 6, self.stringValue, false);
        ParcelFieldWriter.writeString(parcel, 7, self.origin, false);
        Double d = self.doubleValue;
        if (d != null) {
            // (8 << 16) | 8 = 524296 marks field 8, the double, which is likewise written only
            // when non-null.
            parcel.writeInt(524296);
            parcel.writeDouble(d.doubleValue());
        }
        ParcelFieldWriter.finishObjectHeader(parcel, start);
    }


    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: {
                // Types 0 to 11, apart from 7, delegate to a Parcel constructor that must consume
                // exactly the bytes its own writer produced.
                return new ResultReceiver(parcel);
            }
            case 1: {
                return new k0_2(parcel);
            }
            case 2: {
                return new SavedParcel(parcel);
            }
            case 3: {
                return new StoredState(parcel);
            }
            case 5: {
                return new com.google.android.exoplayer2.drm.a_2(parcel);
            }
            case 6: {
                return new FormatParcel(parcel, null);
            }
            case 7: {
                // Reads the string first and then the int, and the order matters. A null string
                // throws NullPointerException before the int is read. The constructor takes the
                // two values in reverse order.
                String className = parcel.readString();
                Objects.requireNonNull(className);
                int length = parcel.readInt();
                return new IndexedKey(length, className);
            }
            case 8: {
                return new MetadataEntry(parcel);
            }
            case 9: {
                return new MetadataFrame(parcel);
            }
            case 10: {
                return new SearchResultPresenter(parcel);
            }
            case 11: {
                return new TrackParcel(parcel);
            }
            case 12: {
                String name = null;
                GoogleSignInOptions googleSignInOptions = null;
                // N is the parcel position where this record ends, and the loop reads fields until
                // the position reaches it.
                int N = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < N) {
                    int L = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header, which are the field id.
                    // The full L is still passed on so that the reader can take the field size
                    // from its high bits.
                    char c = (char) L;
                    // Field 2 is the name and field 5 the GoogleSignInOptions, and any other id is
                    // skipped. A repeated id overwrites the earlier value, so the last occurrence
                    // wins.
                    if (c == 2) {
                        name = SafeParcelReader.createString(parcel, L);
                    } else if (c != 5) {
                        SafeParcelReader.skipUnknownField(parcel, L);
                    } else {
                        googleSignInOptions = SafeParcelReader
                                .createParcelable(parcel, L, GoogleSignInOptions.CREATOR);
                    }
                }
                // Throws unless the position is exactly N, which catches a field whose size ran
                // past the end of the record.
                SafeParcelReader.ensureAtEnd(parcel, N);
                // Fields that were absent stay null.
                return new SignInConfiguration(name, googleSignInOptions);
            }
            case 13: {
                String first = null;
                String second = null;
                int N = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < N) {
                    int L = parcel.readInt();
                    char c = (char) L;
                    // Field 1 fills the first string and field 2 the second; either one stays null
                    // when absent.
                    if (c == 1) {
                        first = SafeParcelReader.createString(parcel, L);
                    } else if (c != 2) {
                        SafeParcelReader.skipUnknownField(parcel, L);
                    } else {
                        second = SafeParcelReader.createString(parcel, L);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, N);
                return new StringPairData(first, second);
            }
            case 14: {
                long secondValue = 0;
                long mediaTracksSupported = 0;
                boolean p1KeepScreenAwakeWhileCasting = false;
                boolean p2RemoteMediaSeekDelay = false;
                int N = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < N) {
                    int L = parcel.readInt();
                    char c = (char) L;
                    // Field 2 is passed as the first constructor argument and field 3 as the
                    // second. The booleans come from fields 4 and 5 and default to false.
                    if (c == 2) {
                        mediaTracksSupported = SafeParcelReader.readLong(parcel, L);
                    } else if (c == 3) {
                        secondValue = SafeParcelReader.readLong(parcel, L);
                    } else if (c == 4) {
                        p1KeepScreenAwakeWhileCasting = SafeParcelReader.readBoolean(parcel, L);
                    } else if (c != 5) {
                        SafeParcelReader.skipUnknownField(parcel, L);
                    } else {
                        p2RemoteMediaSeekDelay = SafeParcelReader.readBoolean(parcel, L);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, N);
                return new SeekableRange(mediaTracksSupported, secondValue, p1KeepScreenAwakeWhileCasting, p2RemoteMediaSeekDelay);
            }
            case 15: {
                int N = SafeParcelReader.validateObjectHeader(parcel);
                MediaInfo mediaInfo = null;
                double playbackRate = 0.0;
                int idleReason = 0;
                int playerState = 0;
                long currentTime = 0;
                long sessionId = 0L;
                long streamPosition = 0;
                double volume = 0.0d;
                boolean muted = false;
                long[] activeTrackIds = null;
                int currentItemId = 0;
                int loadingItemId = 0;
                String customData = null;
                int preloadedItemId = 0;
                int repeatMode = 0;
                ArrayList arrayList = null;
                boolean playingAd = false;
                AdBreakState adBreakState = null;
                VideoState videoState = null;
                SeekableRange seekableRange = null;
                QueueState data = null;
                // Every field is optional: an absent number stays 0, a boolean false and an object
                // null.
                while (parcel.dataPosition() < N) {
                    int L = parcel.readInt();
                    // Ids 2 to 22 each map to one local, and any other id is skipped, so a record
                    // carrying additional fields still parses.
                    switch ((char) L) {
                        case 2: {
                            mediaInfo = SafeParcelReader.createParcelable(parcel, L, MediaInfo.CREATOR);
                            continue;
                        }
                        case 3: {
                            sessionId = SafeParcelReader.readLong(parcel, L);
                            continue;
                        }
                        case 4: {
                            currentItemId = SafeParcelReader.readInt(parcel, L);
                            continue;
                        }
                        case 5: {
                            playbackRate = SafeParcelReader.readDouble(parcel, L);
                            continue;
                        }
                        case 6: {
                            playerState = SafeParcelReader.readInt(parcel, L);
                            continue;
                        }
                        case 7: {
                            idleReason = SafeParcelReader.readInt(parcel, L);
                            continue;
                        }
                        case 8: {
                            currentTime = SafeParcelReader.readLong(parcel, L);
                            continue;
                        }
                        case 9: {
                            streamPosition = SafeParcelReader.readLong(parcel, L);
                            continue;
                        }
                        case 10: {
                            volume = SafeParcelReader.readDouble(parcel, L);
                            continue;
                        }
                        case 11: {
                            muted = SafeParcelReader.readBoolean(parcel, L);
                            continue;
                        }
                        case 12: {
                            // Field 12 becomes a long array and field 17 a typed list built with
                            // the c_2 CREATOR.
                            activeTrackIds = SafeParcelReader.createLongArray(parcel, L);
                            continue;
                        }
                        case 13: {
                            loadingItemId = SafeParcelReader.readInt(parcel, L);
                            continue;
                        }
                        case 14: {
                            preloadedItemId = SafeParcelReader.readInt(parcel, L);
                            continue;
                        }
                        case 15: {
                            customData = SafeParcelReader.createString(parcel, L);
                            continue;
                        }
                        case 16: {
                            repeatMode = SafeParcelReader.readInt(parcel, L);
                            continue;
                        }
                        case 17: {
                            arrayList = SafeParcelReader.createTypedList(parcel, L, com.google.android.gms.cast.c_2.CREATOR);
                            continue;
                        }
                        case 18: {
                            playingAd = SafeParcelReader.readBoolean(parcel, L);
                            continue;
                        }
                        case 19: {
                            // Fields 19 to 22 are nested parcelables, each read with its own
                            // class's CREATOR.
                            adBreakState = SafeParcelReader.createParcelable(parcel, L, AdBreakState.CREATOR);
                            continue;
                        }
                        case 20: {
                            videoState = SafeParcelReader.createParcelable(parcel, L, VideoState.CREATOR);
                            continue;
                        }
                        case 21: {
                            seekableRange = SafeParcelReader.createParcelable(parcel, L, SeekableRange.CREATOR);
                            continue;
                        }
                        case 22: {
                            data = SafeParcelReader.createParcelable(parcel, L, QueueState.CREATOR);
                            continue;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, L);
                            continue;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, N);
                // The arguments follow field id order from 2 to 22, not the order in which the
                // locals were declared.
                return new com.google.android.gms.cast.d_2(mediaInfo, sessionId, currentItemId, playbackRate, playerState, idleReason, currentTime, streamPosition, volume, muted, activeTrackIds, loadingItemId, preloadedItemId, customData, repeatMode, arrayList, playingAd, adBreakState, videoState, seekableRange, data);
            }
            case 16: {
                int N = SafeParcelReader.validateObjectHeader(parcel);
                long secondTime = 0;
                long firstTime = 0;
                String name = null;
                String origin = null;
                String value = null;
                Bundle extras = null;
                String extra = null;
                boolean cameraSwitchBuffer = false;
                while (parcel.dataPosition() < N) {
                    int L = parcel.readInt();
                    // Fields 1 and 2 are the two longs, field 3 a boolean, fields 4 to 6 and 8
                    // strings, and field 7 a Bundle; each defaults to 0, false or null.
                    switch ((char) L) {
                        case 1: {
                            firstTime = SafeParcelReader.readLong(parcel, L);
                            continue;
                        }
                        case 2: {
                            secondTime = SafeParcelReader.readLong(parcel, L);
                            continue;
                        }
                        case 3: {
                            cameraSwitchBuffer = SafeParcelReader.readBoolean(parcel, L);
                            continue;
                        }
                        case 4: {
                            name = SafeParcelReader.createString(parcel, L);
                            continue;
                        }
                        case 5: {
                            origin = SafeParcelReader.createString(parcel, L);
                            continue;
                        }
                        case 6: {
                            value = SafeParcelReader.createString(parcel, L);
                            continue;
                        }
                        case 7: {
                            extras = SafeParcelReader.createBundle(parcel, L);
                            continue;
                        }
                        case 8: {
                            extra = SafeParcelReader.createString(parcel, L);
                            continue;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, L);
                            continue;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, N);
                // The arguments are passed in field id order, from 1 to 8.
                return new EventParcel(firstTime, secondTime, cameraSwitchBuffer, name, origin, value, extras, extra);
            }
            case 17: {
                int N = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String name = null;
                long timestamp = 0L;
                Long longValue = null;
                Float f = null;
                String stringValue = null;
                String origin = null;
                Double doubleValue = null;
                while (parcel.dataPosition() < N) {
                    int L = parcel.readInt();
                    switch ((char) L) {
                        case 1: {
                            version = SafeParcelReader.readInt(parcel, L);
                            continue;
                        }
                        case 2: {
                            name = SafeParcelReader.createString(parcel, L);
                            continue;
                        }
                        case 3: {
                            timestamp = SafeParcelReader.readLong(parcel, L);
                            continue;
                        }
                        case 4: {
                            // Field 4 is an optional Long: a size of 0 gives null. Otherwise t
                            // receives the expected size of 8 before the long is read; for
                            // example, the header 524292 from writeRecord carries size 8, so the
                            // long is read.
                            int size = SafeParcelReader.readSize(parcel, L);
                            if (size != 0) {
                                SafeParcelReader.t(parcel, L, size, 8);
                                longValue = parcel.readLong();
                            } else {
                                longValue = null;
                            }
                            continue;
                        }
                        case 5: {
                            // Field 5 works the same way for a Float, with an expected size of 4.
                            int size = SafeParcelReader.readSize(parcel, L);
                            if (size != 0) {
                                SafeParcelReader.t(parcel, L, size, 4);
                                f = parcel.readFloat();
                            } else {
                                f = null;
                            }
                            continue;
                        }
                        case 6: {
                            stringValue = SafeParcelReader.createString(parcel, L);
                            continue;
                        }
                        case 7: {
                            origin = SafeParcelReader.createString(parcel, L);
                            continue;
                        }
                        case 8: {
                            // Field 8 is the optional Double, with an expected size of 8.
                            int size = SafeParcelReader.readSize(parcel, L);
                            if (size != 0) {
                                SafeParcelReader.t(parcel, L, size, 8);
                                doubleValue = parcel.readDouble();
                            } else {
                                doubleValue = null;
                            }
                            continue;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, L);
                            continue;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, N);
                // On a round trip with writeRecord, any field it omits keeps its default here: 0
                // for numbers and null for the boxed and string values.
                return new AttributeParcel(version, name, timestamp, longValue, f, stringValue, origin, doubleValue);
            }
            default: {
                // Any type without a case, including 4, falls back to DefaultParcel.
                return new DefaultParcel(parcel);
            }

        }
    }


    @Override
    public Object[] newArray(int size) {
        // Must return an array of the same class that createFromParcel builds for this type,
        // because Parcel's typed-array reading fills this array with those objects.
        switch (type) {
            case 0: {
                return new ResultReceiver[size];
            }
            case 1: {
                return new k0_2[size];
            }
            case 2: {
                return new SavedParcel[size];
            }
            case 3: {
                return new StoredState[size];
            }
            case 5: {
                return new com.google.android.exoplayer2.drm.a_2[size];
            }
            case 6: {
                return new FormatParcel[size];
            }
            case 7: {
                return new IndexedKey[size];
            }
            case 8: {
                return new MetadataEntry[size];
            }
            case 9: {
                return new MetadataFrame[size];
            }
            case 10: {
                return new SearchResultPresenter[size];
            }
            case 11: {
                return new TrackParcel[size];
            }
            case 12: {
                return new SignInConfiguration[size];
            }
            case 13: {
                return new StringPairData[size];
            }
            case 14: {
                return new SeekableRange[size];
            }
            case 15: {
                return new com.google.android.gms.cast.d_2[size];
            }
            case 16: {
                return new EventParcel[size];
            }
            case 17: {
                return new AttributeParcel[size];
            }
            default: {
                // Matches the default of createFromParcel, so unlisted types get a DefaultParcel
                // array.
                return new DefaultParcel[size];
            }
        }
    }
}
