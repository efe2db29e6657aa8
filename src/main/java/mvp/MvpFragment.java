package mvp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Fragment side of the project's MVP: once its view exists it asks for its presenter and attaches
 * itself to it (when it is an {@link MvpView}); the presenter is detached when the view goes.
 */
public abstract class MvpFragment extends Fragment {

    public MvpPresenter basePresenter;

    public abstract MvpPresenter providePresenter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        basePresenter = providePresenter();
        if (basePresenter != null && this instanceof MvpView) {
            basePresenter.attachView((MvpView) this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (basePresenter != null) {
            basePresenter.detachView(getRetainInstance());
        }
    }
}
