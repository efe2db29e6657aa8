/*
 * Holds the downloaded-episodes navigation arguments (an OfflineSeries, a season number and a
 * series profile id) and rebuilds them from a Bundle by key. fromBundle requires offlineSeries and
 * seriesProfileId to be present and non-null, and lets seasonNum default to -1. equals, hashCode
 * and toString all cover the three fields, so two argument sets compare by value.
 */
package app.downloads;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import app.tasks.BuilderFinisher;
import strings.StringBuilderFactory;
import dt.ote.poc.data.entity.downloads.OfflineSeries;

import ui.insets.PreconditionsKt;

import java.io.Serializable;

public final class DownloadedEpisodesFragmentArgs implements NavArgs {
    public final OfflineSeries offlineSeries;
    public final int seasonNum;
    public final String seriesProfileId;

    public DownloadedEpisodesFragmentArgs(OfflineSeries offlineSeries2, int i, String str) {
        this.offlineSeries = offlineSeries2;
        this.seasonNum = i;
        this.seriesProfileId = str;
    }

    public static final DownloadedEpisodesFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so the stored OfflineSeries can be unmarshalled with this
        // app's classes before any value is read.
        bundle.setClassLoader(DownloadedEpisodesFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("offlineSeries")) {
            throw new IllegalArgumentException("Required argument \"offlineSeries\" is missing and does not have an android:defaultValue");
        }
        // Checks the OfflineSeries type itself, not the stored value, and throws before reading if
        // the class can be neither parcelled nor serialized.
        if (!Parcelable.class.isAssignableFrom(OfflineSeries.class)
                && !Serializable.class.isAssignableFrom(OfflineSeries.class)) {
            throw new UnsupportedOperationException(OfflineSeries.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        OfflineSeries series = (OfflineSeries) bundle.get("offlineSeries");
        if (series == null) {
            throw new IllegalArgumentException("Argument \"offlineSeries\" is marked as non-null but was passed a null value.");
        }
        // seasonNum is optional. For example, a bundle holding offlineSeries and seriesProfileId
        // "p1" but no seasonNum key yields seasonNum -1.
        int i = bundle.containsKey("seasonNum") ? bundle.getInt("seasonNum") : -1;
        if (!bundle.containsKey("seriesProfileId")) {
            throw new IllegalArgumentException("Required argument \"seriesProfileId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("seriesProfileId");
        // A key that is present but holds null is rejected just like a missing key.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"seriesProfileId\" is marked as non-null but was passed a null value.");
        }
        return new DownloadedEpisodesFragmentArgs(series, i, string);
    }

    public boolean equals(Object obj) {
        // Reference equality returns true at once. Otherwise the other object must be of this
        // type, with offlineSeries equal via areEqual (which tolerates null), the same seasonNum
        // and an equal seriesProfileId.
        if (this != obj) {
            if (obj instanceof DownloadedEpisodesFragmentArgs) {
                DownloadedEpisodesFragmentArgs downloadedEpisodesFragmentArgs = (DownloadedEpisodesFragmentArgs) obj;
                if (PreconditionsKt.areEqual(this.offlineSeries, downloadedEpisodesFragmentArgs.offlineSeries)) {
                    if (!(this.seasonNum == downloadedEpisodesFragmentArgs.seasonNum) || !PreconditionsKt.areEqual(this.seriesProfileId, downloadedEpisodesFragmentArgs.seriesProfileId)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        OfflineSeries offlineSeries2 = this.offlineSeries;
        int i = 0;
        // Uses the 31-multiplier combination in field order, and null fields add 0. For example,
        // series hash 1, season 2 and id hash 3 give (1*31+2)*31+3 = 1026.
        int hashCode = (((offlineSeries2 != null ? offlineSeries2.hashCode() : 0) * 31) + this.seasonNum) * 31;
        String str = this.seriesProfileId;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("DownloadedEpisodesFragmentArgs(offlineSeries=");
        builder.append(this.offlineSeries);
        builder.append(", seasonNum=");
        builder.append(this.seasonNum);
        builder.append(", seriesProfileId=");
        return BuilderFinisher.finish(builder, this.seriesProfileId, ")");
    }
}
