package app.movie;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.presenter.PlaybackActionsPresenter;
import app.request.PlayableRequest;

import dt.ote.poc.data.entity.middleware.HrefContainer;

/**
 * The switch function of PlaybackActionsPresenter's movie source: each emitted href is loaded as a
 * playable through the presenter's getMovieUseCase.
 */
public final class MovieDispatcher implements Function, kotlin.jvm.functions.Function1 {
    public final PlaybackActionsPresenter presenter;

    public MovieDispatcher(PlaybackActionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        HrefContainer h = (HrefContainer) value;
        PlayableRequest request = this.presenter.getMovieUseCase;
        request.href = h != null ? h.getHref() : null;
        return (LiveData) this.presenter.toLiveData(request);
    }

    @Override
    public Object invoke(Object value) {
        return apply(value);
    }
}
