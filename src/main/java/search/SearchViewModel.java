/*
 * Turns each SearchObject set on searchObject into search results. Transformations.switchMap
 * passes every new value to a LiveDataMapper built with this view model and exposes the LiveData
 * it returns as searchResults, dropping the previous one, so results follow only the latest
 * search; nothing appears until a SearchObject is set and searchResults is observed.
 */
package search;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Transformations;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import app.playback.LiveDataMapper;

import app.request.SearchRequest;

import app.associations.ResourceViewModel;

public final class SearchViewModel extends ResourceViewModel {
   public final LiveData<Resource<List<Playable>>> searchResults;
   public final MutableLiveData<SearchObject> searchObject;
   public final SearchRequest useCase;

   public SearchViewModel(SearchRequest useCase) {
      super();
      this.useCase = useCase;
      this.searchObject = new MutableLiveData<>();
      this.searchResults = Transformations.switchMap(this.searchObject, new LiveDataMapper<>(this));
   }
}
