/*
 * Fixes the loading view type of StyledComponentView to ShimmerFrameLayout, so loadingView is a
 * shimmer layout; it adds no behaviour of its own.
 */
package app.ui.component2;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.component.ComponentPresenter;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.dorvovik.id.sdk.ui.component.common.BaseComponentView;

public abstract class ShimmerComponentView<V extends BaseComponentView, P extends ComponentPresenter<V>, DATA>
        extends StyledComponentView<ShimmerFrameLayout, V, P, DATA> {

    public ShimmerComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
