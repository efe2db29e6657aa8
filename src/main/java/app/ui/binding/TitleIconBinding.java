/*
 * Pairs an ImageView and a TextView as icon and title, taken from the constructor in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TitleIconBinding {
    public final ImageView icon;
    public final TextView title;

    public TitleIconBinding(View root, ImageView imageView, TextView textView) {
        this.icon = imageView;
        this.title = textView;
    }
}
