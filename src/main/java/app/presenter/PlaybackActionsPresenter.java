/*
 * View model that holds the action, association, current-playable and movie request objects it is
 * given. Its constructor also builds several switchMap-derived LiveData values over fresh
 * MutableLiveData sources.
 */
package app.presenter;

import app.movie.MovieDispatcher;

import app.settings.HrefLiveDataSwitcher;
import app.settings.LiveDataMapper;
import app.settings.RequestDispatcher;

import androidx.lifecycle.Transformations;

import app.login.selectsubscriber.HrefLiveDataMapper;

import app.content.DvbChannelRepository;

import androidx.lifecycle.MutableLiveData;
import app.request.ActionsRequest;
import app.request.AssociationUseCase;
import app.request.PlayableRequest;
import app.request.PlayableTask;

import app.associations.ResourceViewModel;

import dagger.Lazy;

public final class PlaybackActionsPresenter extends ResourceViewModel {

   public final ActionsRequest actionUseCase;
   public final AssociationUseCase associationsUseCase;
   public final PlayableTask getCurrentPlayableUseCase;
   public final PlayableRequest getMovieUseCase;


   public PlaybackActionsPresenter(ActionsRequest actionUseCase, AssociationUseCase associationsUseCase, PlayableTask getCurrentPlayableUseCase, Lazy<DvbChannelRepository> dvbChannelRepository, PlayableRequest getMovieUseCase) {
      super();
      // The four fields are assigned before any handler receives this, so handlers see them set
      // even though construction has not finished.
      this.actionUseCase = actionUseCase;
      this.associationsUseCase = associationsUseCase;
      this.getCurrentPlayableUseCase = getCurrentPlayableUseCase;
      this.getMovieUseCase = getMovieUseCase;
      // Derived sources are built here; their results are not kept.
      Transformations.switchMap(new MutableLiveData<>(), new RequestDispatcher<>(this));
      Transformations.switchMap(new MutableLiveData<>(), new LiveDataMapper<>(this));
      // Each of the next three handlers gets its own MutableLiveData rather than sharing one, and
      // each is given this presenter.
      MutableLiveData switcherSource = new MutableLiveData<>();
      MutableLiveData mapperSource = new MutableLiveData<>();
      MutableLiveData movieSource = new MutableLiveData<>();
      // switchMap calls a mapping function only when its source gets a value while the returned
      // LiveData is observed, so no handler runs at construction time.
      Transformations.switchMap(switcherSource, new HrefLiveDataSwitcher<>(this));
      Transformations.switchMap(mapperSource, new HrefLiveDataMapper<>(this));
      Transformations.switchMap(movieSource, new MovieDispatcher(this));
      new MutableLiveData<>();
      new MutableLiveData<>();
      new MutableLiveData<>();
      new MutableLiveData<>();
   }
}
