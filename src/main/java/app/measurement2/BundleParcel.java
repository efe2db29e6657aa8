/*
 * Wraps an Android Bundle so it can be read by key, iterated through BundleKeyIterator and written
 * as a safe-parcel object. The wrapped bundle itself is never written: writeToParcel takes a fresh
 * copy from copyBundle() on each call.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import bundles.BundleKeyIterator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import creators.SharedCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Iterator;

/**
 * A wrapper class for Android Bundle into a
 * Parcelable container.
 */
public final class BundleParcel extends AbstractSafeParcelable implements Iterable<String> {
    /**
     * The shared creator is retyped through the raw Parcelable.Creator type so it can serve as
     * this class's CREATOR.
     */
    public static final Parcelable.Creator<BundleParcel> CREATOR = (Parcelable.Creator<BundleParcel>) (Parcelable.Creator) new SharedCreator(11);
    public final Bundle bundle;

    public BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Object getValue(String str) {
        return this.bundle.get(str);
    }

    public final Long getLongValue() {
        // Reads the fixed key "value"; Bundle.getLong yields 0 when that key is missing, so this
        // never returns null.
        return Long.valueOf(this.bundle.getLong("value"));
    }

    public final Double getDoubleValue() {
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    public final String getString(String str) {
        return this.bundle.getString(str);
    }

    /**
     * The new Bundle holds the same mappings, so adding or removing keys on the copy leaves the
     * wrapped bundle unchanged.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    @Override // java.lang.Iterable
    public final Iterator<String> iterator() {
        return new BundleKeyIterator(this);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The copy is written as field id 2; finishObjectHeader needs the start offset from
        // beginObjectHeader to record the object's length.
        SafeParcelWriter.writeBundle(parcel, 2, copyBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
