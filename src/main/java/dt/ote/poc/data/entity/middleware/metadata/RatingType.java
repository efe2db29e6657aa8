/*
 * Maps the JSON age rating to a constant with its icon drawable and its rating text, and makes the
 * constant Parcelable. A parcel carries only the constant name, written by writeToParcel and read
 * back by Creator.
 */
package dt.ote.poc.data.entity.middleware.metadata;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import gr.dorvovik.cosmotetv.android.R;

import ui.insets.PreconditionsKt;

public enum RatingType implements Parcelable {

    @SerializedName("g")
    GENERAL(R.drawable.ic_rating_icons_1, "g"),

    @SerializedName("pg")
    PG(R.drawable.ic_rating_icons_2, "pg"),

    @SerializedName("pg-13")
    PG13(R.drawable.ic_rating_icons_3, "pg-13"),

    @SerializedName("r")
    RESTRICTED(R.drawable.ic_rating_icons_4, "r"),

    @SerializedName("nc-17")
    ADULTS(R.drawable.ic_rating_icons_5, "nc-17");
    /**
     * Parcelable lookup requires this public static field named CREATOR.
     */
    public static final Parcelable.Creator<RatingType> CREATOR = new Creator();
    private final int icon;
    private final String rating;

    public static final class Creator implements Parcelable.Creator<RatingType> {
        @Override
        public final RatingType createFromParcel(Parcel parcel) {
            PreconditionsKt.checkParameterNotNull(parcel, "in");
            // Reads the name written by writeToParcel; Enum.valueOf throws
            // IllegalArgumentException for an unknown name and NullPointerException for a null
            // one.
            return Enum.valueOf(RatingType.class, parcel.readString());
        }

        @Override
        public final RatingType[] newArray(int size) {
            return new RatingType[size];
        }
    }

    RatingType(int icon, String rating) {
        this.icon = icon;
        this.rating = rating;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getRating() {
        return this.rating;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PreconditionsKt.checkParameterNotNull(parcel, "parcel");
        // Writes name(), not rating, so PG13 travels as "PG13" while JSON uses "pg-13"; renaming a
        // constant breaks reading parcels written with the old name.
        parcel.writeString(name());
    }
}
