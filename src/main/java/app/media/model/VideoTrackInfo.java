/*
 * Describes one video track's bitrate, size and frame rate, plus the renderer, group and track
 * indices it sits at. A bitrate of -1 marks the automatic choice. It can be sorted by height and
 * then frame rate, shown as a label and sent through a Parcel. equals and hashCode cover all seven
 * ints, while compareTo looks only at height and frame rate.
 */
package app.media.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import strings.StringBuilderFactory;


import gr.dorvovik.cosmotetv.android.R;

import ui.insets.PreconditionsKt;

public final class VideoTrackInfo extends TrackInfo implements Comparable, Parcelable {
    public static final Parcelable.Creator<VideoTrackInfo> CREATOR = new Parcelable.Creator<VideoTrackInfo>() {
        // Reads the seven ints in writeToParcel's order.
        @Override
        public VideoTrackInfo createFromParcel(Parcel in) {
            // The seven reads follow writeToParcel's order: bitrate, width, height, frameRate,
            // rendererIndex, groupIndex, trackIndex.
            return new VideoTrackInfo(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public VideoTrackInfo[] newArray(int size) {
            return new VideoTrackInfo[size];
        }
    };
    public final int bitrate;

    public final int groupIndex;
    public int frameRate;
    public int height;
    public final int rendererIndex;
    public int width;
    public final int trackIndex;

    /**
     * width, height and frameRate can change after construction, but the bitrate and the three
     * indices cannot.
     */
    public VideoTrackInfo(int bitrate, int width, int height, int frameRate, int rendererIndex, int groupIndex, int trackIndex) {
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.rendererIndex = rendererIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only plain ints and no file descriptors.
        return 0;
    }

    @Override
    public String getLabel(Context context) {
        String frameRateText;
        int rate = this.frameRate;
        // Only frame rates above 25 add their number to the suffix. For example, 50 puts "50" in
        // it, while 25 leaves the rate out.
        if (rate > 25) {
            frameRateText = String.valueOf(rate);
        } else {
            frameRateText = "";
        }
        StringBuilder builder = StringBuilderFactory.newBuilder(frameRateText);
        builder.append(this.height == 2160 ? "" : "");
        String suffix = builder.toString();
        if (isAuto()) {
            // An auto track with no known size (width or height at 0 or below) shows only the auto
            // string. Once both are positive, the height and suffix follow it in parentheses.
            if (this.width <= 0 || this.height <= 0) {
                return context.getString(R.string.pl_auto);
            }
            StringBuilder autoLabel = StringBuilderFactory.newBuilder(" (");
            autoLabel.append(this.height);
            autoLabel.append("");
            autoLabel.append(suffix);
            autoLabel.append(')');
            return context.getString(R.string.pl_auto) + autoLabel.toString();
        }
        // A fixed track's label is its height followed by the suffix.
        StringBuilder label = StringBuilderFactory.newBuilder("");
        label.append(this.height);
        label.append("");
        label.append(suffix);
        return label.toString();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("VideoTrackInfoHolder(bitrate=");
        builder.append(this.bitrate);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", frameRate=");
        builder.append(this.frameRate);
        builder.append(", rendererIndex=");
        builder.append(this.rendererIndex);
        builder.append(", groupIndex=");
        builder.append(this.groupIndex);
        builder.append(", trackIndex=");
        builder.append(this.trackIndex);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int compareTo(Object obj) {
        VideoTrackInfo videoTrackInfo = (VideoTrackInfo) obj;
        PreconditionsKt.checkParameterNotNull(videoTrackInfo, "other");
        // Orders by height first and uses frame rate only to break ties. Bitrate, width and the
        // indices are ignored, so two unequal tracks can still compare as 0.
        int height = this.height;
        int otherHeight = videoTrackInfo.height;
        if (height != otherHeight) {
            return PreconditionsKt.compareInts(height, otherHeight);
        }
        return PreconditionsKt.compareInts(this.frameRate, videoTrackInfo.frameRate);
    }

    @Override
    public int getGroupIndex() {
        return this.groupIndex;
    }

    @Override
    public int getRendererIndex() {
        return this.rendererIndex;
    }

    @Override
    public int getTrackIndex() {
        return this.trackIndex;
    }

    @Override
    public boolean isAuto() {
        // A bitrate of -1 is the marker for the automatic track. Any other value, including 0, is
        // a fixed track.
        if (this.bitrate == -1) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isLocked() {
        // Video tracks are never reported as locked.
        return false;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PreconditionsKt.checkParameterNotNull(parcel, "parcel");
        parcel.writeInt(this.bitrate);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.frameRate);
        parcel.writeInt(this.rendererIndex);
        parcel.writeInt(this.groupIndex);
        parcel.writeInt(this.trackIndex);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoTrackInfo) {
                VideoTrackInfo videoTrackInfo = (VideoTrackInfo) obj;
                if (this.bitrate == videoTrackInfo.bitrate && this.width == videoTrackInfo.width && this.height == videoTrackInfo.height && this.frameRate == videoTrackInfo.frameRate && this.rendererIndex == videoTrackInfo.rendererIndex && this.groupIndex == videoTrackInfo.groupIndex && this.trackIndex == videoTrackInfo.trackIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain in field order, so bitrate is weighted by 31^6. For
        // example, bitrate 1 with every other field 0 hashes to 887503681, and trackIndex 5 alone
        // hashes to 5.
        return (((((((((((this.bitrate * 31) + this.width) * 31) + this.height) * 31) + this.frameRate) * 31) + this.rendererIndex) * 31) + this.groupIndex) * 31) + this.trackIndex;
    }
}
