/*
 * Base view for components whose data arrives asynchronously. setData moves the work to the main
 * thread, passes the data to the error-aware parent, hides the loading view and, when
 * hasContentView is set, reveals the placeholder container.
 */
package app.ui.component2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import app.ui.component.ComponentPresenter;
import app.ui.component.ErrorComponentView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.component.common.BaseComponentView;

public abstract class AsyncDataView<Loading extends View, V extends BaseComponentView, P extends ComponentPresenter<V>, DATA>
        extends ErrorComponentView<V, P, DATA> {

    /**
     * May be null; setData then leaves loading visibility untouched.
     */
    public Loading loadingView;
    /** Whether setData also reveals the content placeholder (getPlaceholderId()); off unless a component turns it on. */
    public boolean hasContentView;

    public AsyncDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Subclasses can override this to reveal a different container when hasContentView is true.
     */
    public int getPlaceholderId() {
        return R.id.loading_view_container;
    }

    @Override
    public void setData(DATA data) {
        // Data is applied on the main thread
        new Handler(Looper.getMainLooper()).post(() -> {
            super.setData(data);
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }

            if (hasContentView) {
                {
                    // Searches this view's own hierarchy for the placeholder id.
                    View view = findViewById(getPlaceholderId());
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
