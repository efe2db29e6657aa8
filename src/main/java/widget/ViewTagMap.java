/*
 * Holds its own insertion-ordered copy of a View-to-String map, so later changes to the caller's
 * map do not reach it.
 */
package widget;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import base.TagHolder;

public final class ViewTagMap implements TagHolder {

    public final LinkedHashMap<View, String> views = new LinkedHashMap<>();

    public ViewTagMap(Map<View, String> views) {
        this.views.putAll(views);
    }
}
