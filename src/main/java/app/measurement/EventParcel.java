/*
 * Parcelable carrying one measurement event: two longs, a boolean, four strings and a Bundle of
 * parameters, all fixed at construction. writeToParcel lays the fields out inside a header opened
 * by ParcelWriter.beginHeader and closed by finishHeader, while CREATOR, made by ParcelCreator,
 * supplies the reading side.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableBase;
import app.parcel.ParcelCreator;
import parcel.ParcelWriter;

public final class EventParcel extends ParcelableBase {
    public final static Parcelable.Creator<EventParcel> CREATOR = (Parcelable.Creator<EventParcel>) (Parcelable.Creator) new ParcelCreator(16);
    public final long eventTime;
    public final long previousTime;
    public final boolean foreground;
    public final String name;
    public final String origin;
    public final String appId;
    public final Bundle params;
    public final String source;

    public EventParcel(long eventTime, long previousTime, boolean foreground, String name, String origin, String appId, Bundle params, String source) {
        this.eventTime = eventTime;
        this.previousTime = previousTime;
        this.foreground = foreground;
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.params = params;
        this.source = source;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start records where the header begins; finishHeader needs it back once every field has
        // been written, so it must stay the last call.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        long eventTime = this.eventTime;
        // Each of the three primitives is written inline, preceded by its own constant int, and
        // the write order fixes the order a reader meets them.
        parcel.writeInt(524289);
        parcel.writeLong(eventTime);
        long previousTime = this.previousTime;
        parcel.writeInt(524290);
        parcel.writeLong(previousTime);
        // The boolean travels as an int: 1 for true, 0 for false.
        int foreground = this.foreground ? 1 : 0;
        parcel.writeInt(262147);
        parcel.writeInt(foreground);
        // The strings and the Bundle go through ParcelWriter with field numbers 4 to 8.
        ParcelWriter.writeString(parcel, 4, name, false);
        ParcelWriter.writeString(parcel, 5, origin, false);
        ParcelWriter.writeString(parcel, 6, appId, false);
        ParcelWriter.writeBundle(parcel, 7, params, false);
        ParcelWriter.writeString(parcel, 8, source, false);
        ParcelWriter.finishHeader(parcel, start);
    }
}
