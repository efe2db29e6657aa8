package mvp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layout side of the project's MVP (beside MvpFragment): when attached to a window it asks for its
 * presenter once and attaches itself to it (when it is an {@link MvpView}); the presenter is
 * detached when the layout leaves the window.
 */
public abstract class MvpFrameLayout extends FrameLayout {

    public MvpPresenter presenter;

    public MvpFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract MvpPresenter createPresenter();

    public MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter != null && this instanceof MvpView) {
            presenter.attachView((MvpView) this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
