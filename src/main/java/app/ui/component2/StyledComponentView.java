/*
 * Adds styling hooks on top of AsyncDataView. Subclasses create their views in initViews, list
 * them in getViews and supply show and hide colors and text sizes. applyColorAndTextSize paints
 * any list of views with one color and text size.
 */
package app.ui.component2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.ui.component.ComponentPresenter;

import gr.dorvovik.id.sdk.ui.component.TableLineView;
import gr.dorvovik.id.sdk.ui.component.common.BaseComponentView;

import java.util.List;

public abstract class StyledComponentView<Loading extends View, V extends BaseComponentView, P extends ComponentPresenter<V>, DATA>
        extends AsyncDataView<Loading, V, P, DATA> {

    public StyledComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews runs inside this constructor, before the subclass constructor body and its
        // field initializers, so it cannot rely on fields the subclass assigns there.
        initViews();
    }

    public abstract void initViews();

    public abstract float getShowTextSize();

    public abstract int getShowTextColor();

    public abstract float getHideTextSize();

    public abstract int getHideTextColor();

    public abstract List<? extends View> getViews();

    /**
     * Every view gets the background color. TextViews, and the value text of a TableLineView, also
     * get the text size in pixels (COMPLEX_UNIT_PX), so textSize must already be in px rather than
     * sp.
     */
    public final void applyColorAndTextSize(int color, float textSize, List<? extends View> views) {
        for (View view : views) {
            view.setBackgroundColor(color);
            if (view instanceof TextView) {
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            if (view instanceof TableLineView) {
                ((TableLineView) view).value.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }
    }
}
