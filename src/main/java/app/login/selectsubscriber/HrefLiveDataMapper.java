/*
 * Turns an href input into a LiveData by writing the href into a request object held by an owner,
 * then asking that owner to convert the request. The constructor that is used fixes variant and
 * owner together: 0 for a SelectSubscriberViewModel, 1 for a PlaybackActionsPresenter, 2 for a
 * ChannelActionsViewModel. apply and invoke dispatch on variant. Variants 0 and 1 take an
 * HrefContainer and go through toLiveData. Variant 2 takes a plain String.
 */
package app.login.selectsubscriber;

import androidx.lifecycle.LiveData;

import app.associations.NullLiveData;

import dt.ote.poc.data.entity.middleware.HrefContainer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import androidx.arch.core.util.Function;

import app.presenter.PlaybackActionsPresenter;

import app.request.ActionsRequest;
import app.request.SectionsRequest;
import app.request.StartPageTask;
import app.request.UserListType;

import app.vod.ChannelActionsViewModel;

public final class HrefLiveDataMapper<I, O> implements Function, kotlin.jvm.functions.Function1 {
   // 0: SelectSubscriberViewModel, 1: PlaybackActionsPresenter, 2: FlagHolder
   public final int variant;
   /**
    * Each constructor sets this field together with the matching variant, so the casts below match
    * the variant.
    */
   public final Object owner;

   public HrefLiveDataMapper(SelectSubscriberViewModel viewModel) {
      this.variant = 0;
      this.owner = viewModel;
   }

   /**
    * A null container yields NullLiveData.Companion.create() without touching the owner. Every
    * variant except 0 falls into the default branch, which treats the owner as a
    * PlaybackActionsPresenter; apply routes only variants 0 and 1 here.
    */
   public final LiveData toLiveData(HrefContainer container) {
      LiveData result;
      switch(this.variant) {
      case 0:
         if(container == null) {
            result = NullLiveData.Companion.create();
         } else {
            SelectSubscriberViewModel viewModel = (SelectSubscriberViewModel)this.owner;
            StartPageTask task = viewModel.getAvailableSubscribersUseCase;
            String href = container.getHref();
            Objects.requireNonNull(task);
            Intrinsics.checkNotNullParameter(href, "href");
            // This overwrites the href on the view model's single shared task, so each new
            // container replaces the previous href before the task becomes LiveData.
            task.href = href;
            result = viewModel.toLiveData(task);
         }

         return result;
      default:
         if(container == null) {
            result = NullLiveData.Companion.create();
         } else {
            PlaybackActionsPresenter presenter = (PlaybackActionsPresenter)this.owner;
            ActionsRequest actionsRequest = presenter.actionUseCase;
            String actionsHref = container.getHref();
            UserListType listType = UserListType.WATCHLIST;
            actionsRequest.href = actionsHref;
            // Every call also resets the presenter's shared request to the WATCHLIST list type,
            // whatever it held before.
            actionsRequest.listType = listType;
            result = presenter.toLiveData(actionsRequest);
         }

         return result;
      }
   }

   @Override
   public Object apply(Object input) {
      Object result;
      switch(this.variant) {
      case 0:
         result = this.toLiveData((HrefContainer)input);
         break;
      case 1:
         result = this.toLiveData((HrefContainer)input);
         break;
      default:
         // Variant 2 receives a bare String rather than a container and writes it straight into
         // the holder's shared sections request.
         String href = (String)input;
         ChannelActionsViewModel holder = (ChannelActionsViewModel)this.owner;
         SectionsRequest sectionsRequest = holder.sectionsRequest;
         sectionsRequest.href = href;
         result = holder.toLiveData(sectionsRequest);
      }

      return result;
   }

   public HrefLiveDataMapper(PlaybackActionsPresenter presenter) {
      this.variant = 1;
      this.owner = presenter;
   }

   public HrefLiveDataMapper(ChannelActionsViewModel holder) {
      this.variant = 2;
      this.owner = holder;
   }

   /** The Kotlin function form of apply: LiveData's switchMap takes a kotlin Function1. */
   @Override
   public Object invoke(Object input) {
      return apply(input);
   }
}
