/*
 * Sets the abstract contract each track option implements: a label built from a Context, auto and
 * locked flags, and three indices.
 */
package app.media.model;

import android.content.Context;

public abstract class TrackInfo {

    public abstract String getLabel(Context context);

    public abstract boolean isAuto();

    public abstract boolean isLocked();

    public abstract int getGroupIndex();

    public abstract int getRendererIndex();

    public abstract int getTrackIndex();
}
