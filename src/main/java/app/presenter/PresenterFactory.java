/*
 * Dependency-injection provider that builds a new view model on each get call and chooses the type
 * by id: 0 yields a PlaybackActionsPresenter, and any other id yields a
 * WatchlistChannelsViewModel. The five provider fields are generic slots whose contents depend on
 * id, and get casts them to the types that view model needs.
 */
package app.presenter;

import app.content.DvbChannelRepository;

import app.request.ActionsRequest;
import app.request.AssociationUseCase;
import app.request.GetChannelsUseCase;
import app.request.PlayableRequest;
import app.request.PlayableTask;
import app.request.WatchlistChannelsTask;

import app.download.BookmarkUpdates;

import app.watchlist2.WatchlistChannelsViewModel;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
public final class PresenterFactory implements Provider {

   public final Provider<ActionsRequest> actionsRequestProvider;
   public final Provider<AssociationUseCase> associationUseCaseProvider;
   public final Provider<PlayableTask> playableTaskProvider;
   public final Provider<DvbChannelRepository> dvbChannelRepositoryProvider;
   public final Provider<PlayableRequest> playableRequestProvider;
   public final int id;


   public PresenterFactory(Provider actionsRequestProvider, Provider associationUseCaseProvider, Provider playableTaskProvider, Provider dvbChannelRepositoryProvider, Provider playableRequestProvider, int id) {
      this.id = id;
      // Both branches store the same providers, so id only matters in get.
      if(id != 1) {
         this.actionsRequestProvider = actionsRequestProvider;
         this.associationUseCaseProvider = associationUseCaseProvider;
         this.playableTaskProvider = playableTaskProvider;
         this.dvbChannelRepositoryProvider = dvbChannelRepositoryProvider;
         this.playableRequestProvider = playableRequestProvider;
      } else {
         this.actionsRequestProvider = actionsRequestProvider;
         this.associationUseCaseProvider = associationUseCaseProvider;
         this.playableTaskProvider = playableTaskProvider;
         this.dvbChannelRepositoryProvider = dvbChannelRepositoryProvider;
         this.playableRequestProvider = playableRequestProvider;
      }
   }

   @Override
   public Object get() {
      Object result;
      switch(this.id) {
      case 0:
         // DoubleCheck.lazy wraps the repository provider so it is resolved at most once, on the
         // first Lazy.get, rather than here.
         result = new PlaybackActionsPresenter(this.actionsRequestProvider.get(), this.associationUseCaseProvider.get(), this.playableTaskProvider.get(), DoubleCheck.lazy(this.dvbChannelRepositoryProvider), this.playableRequestProvider.get());
         break;
      default:
         // The slots are read in order as watchlist task, channels use case, channel repository,
         // lazy provider and bookmark updates. Providers built for id 0 would fail these casts
         // with ClassCastException.
         result = new WatchlistChannelsViewModel((WatchlistChannelsTask)(Object)this.actionsRequestProvider.get(), (GetChannelsUseCase)(Object)this.associationUseCaseProvider.get(), (DvbChannelRepository)(Object)this.playableTaskProvider.get(), DoubleCheck.lazy((Provider) this.dvbChannelRepositoryProvider), (BookmarkUpdates)(Object)this.playableRequestProvider.get());
      }

      return result;
   }
}
