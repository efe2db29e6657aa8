/*
 * Drives the start-page load for subscriber selection. Posting an HrefContainer to hrefTrigger
 * makes startPageResource switch to the LiveData that HrefLiveDataMapper builds after writing that
 * href into the shared getAvailableSubscribersUseCase task. A null container yields NullLiveData
 * instead.
 */
package app.login.selectsubscriber;

import androidx.lifecycle.LiveData;

import app.associations.ResourceViewModel;

import ui.insets.PreconditionsKt;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;

import app.request.StartPageTask;

import androidx.lifecycle.MutableLiveData;
public final class SelectSubscriberViewModel extends ResourceViewModel {
   public final StartPageTask getAvailableSubscribersUseCase;
   public final MutableLiveData<HrefContainer> hrefTrigger;
   public final LiveData<Resource<StartPageContent>> startPageResource;

   public SelectSubscriberViewModel(StartPageTask getAvailableSubscribersUseCase) {
      PreconditionsKt.checkParameterNotNull(getAvailableSubscribersUseCase, "getAvailableSubscribersUseCase");
      this.getAvailableSubscribersUseCase = getAvailableSubscribersUseCase;
      MutableLiveData<HrefContainer> trigger = new MutableLiveData<>();
      this.hrefTrigger = trigger;
      // switchMap observes the trigger, and so runs the mapper, only while startPageResource
      // itself has an active observer.
      this.startPageResource = androidx.lifecycle.Transformations.switchMap(trigger, new HrefLiveDataMapper<>(this));
   }
}
