/*
 * Component view base that shows errors through a lazily created ErrorView and hides it again when
 * data arrives; subclasses name their main container.
 */
package app.ui.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import gr.dorvovik.id.sdk.ui.common.ErrorView;
import gr.dorvovik.id.sdk.ui.component.common.BaseComponentView;

import runnables.ViewRunnable;

import app.ui.listeners.ActionClickListener;

public abstract class ErrorComponentView<V extends BaseComponentView, P extends ComponentPresenter<V>, DATA> extends ComponentView<V, P, DATA> {

    public static final int DEFAULT_CONTAINER = 0;

    public ErrorView errorView;


    public ErrorComponentView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public abstract int getMainContainer();

    @Override
    public void onSizeChanged(int iconId, int messageId) {
        // The ErrorView and its click listener are built once and reused by later errors.
        if (errorView == null) {
            errorView = new ErrorView(getContext());
            errorView.setOnClickListener(new ActionClickListener(this));
        }

        // Posting to a Handler on the main looper runs ViewRunnable on the UI thread after the
        // current work, even when onSizeChanged is called from another thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ViewRunnable(this));
    }

    @Override
    public void setData(DATA data) {
        // Data replaces an error shown before: the error view is hidden again.
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
    }

}
