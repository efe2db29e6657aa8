/*
 * Inflates layout i from viewGroup's context into viewGroup2, after checking that viewGroup is
 * non-null, with str as the reported parameter name.
 */
package player.channels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.insets.PreconditionsKt;

public abstract class ViewUtils {
    public static final View inflate2(ViewGroup viewGroup, String str, int i, ViewGroup viewGroup2, boolean attachToRoot) {
        PreconditionsKt.checkParameterNotNull(viewGroup, str);
        return LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup2, attachToRoot);
    }
}
