package mvp;

/**
 * Holds the view a presenter drives between attachView and detachView.
 */
public abstract class MvpPresenter<V extends MvpView> {

    public V view;

    @SuppressWarnings("unchecked")
    public void attachView(MvpView view) {
        this.view = (V) view;
    }

    /** Drops the view; retainInstance tells whether the presenter is kept for a new view. */
    public void detachView(boolean retainInstance) {
        this.view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
