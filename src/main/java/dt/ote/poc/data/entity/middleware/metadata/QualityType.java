/*
 * Maps the JSON stream quality "SD", "HD" or "4K" to a constant carrying an icon drawable.
 */
package dt.ote.poc.data.entity.middleware.metadata;

import com.google.gson.annotations.SerializedName;
import gr.dorvovik.cosmotetv.android.R;

public enum QualityType {
    /**
     * SD reuses the HD icon, while setupImgQuality hides the badge for SD.
     */
    @SerializedName("SD")
    SD(R.drawable.ic_hd),
    @SerializedName("HD")
    HD(R.drawable.ic_hd),
    @SerializedName("4K")
    FOURK(R.drawable.ic_4k);

    private final int icon;

    QualityType(int icon) {
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }
}
