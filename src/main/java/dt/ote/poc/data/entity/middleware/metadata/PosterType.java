/*
 * Describes each poster shape by a placeholder drawable, a float aspect ratio and two string
 * resource ids for width and height; ItemType picks the shape per item kind.
 */
package dt.ote.poc.data.entity.middleware.metadata;

import gr.dorvovik.cosmotetv.android.R;

public enum PosterType {

    PROGRAM(R.drawable.ic_placeholder_playbill, 1.5f, R.string.aspect_ratio_playbill_w, R.string.aspect_ratio_playbill_h),

    VOD(R.drawable.ic_placeholder_vod_landscape, 1.6069869f, R.string.aspect_ratio_vod_landscape_w, R.string.aspect_ratio_vod_landscape_h),

    WALLPAPER(R.drawable.ic_placeholder_wallpaper, 1.7777778f, R.string.aspect_ratio_wallpaper_w, R.string.aspect_ratio_wallpaper_h);
    private final float aspectRatio;
    /**
     * aspectRatioW and aspectRatioH hold string resource ids, not sizes; they and the float
     * aspectRatio are set separately per constant, so changing a ratio means updating both forms.
     */
    private final int aspectRatioH;
    private final int aspectRatioW;
    private final int placeholder;

    /**
     * Argument order is placeholder, ratio, width id, height id; the last two are both ints, so
     * swapping them in a constant compiles and silently swaps width and height.
     */
    PosterType(int placeholder, float aspectRatio, int aspectRatioW, int aspectRatioH) {
        this.placeholder = placeholder;
        this.aspectRatio = aspectRatio;
        this.aspectRatioW = aspectRatioW;
        this.aspectRatioH = aspectRatioH;
    }

    public final float getAspectRatio() {
        return this.aspectRatio;
    }

    public final int getAspectRatioH() {
        return this.aspectRatioH;
    }

    public final int getAspectRatioW() {
        return this.aspectRatioW;
    }

    public final int getPlaceholder() {
        return this.placeholder;
    }
}
