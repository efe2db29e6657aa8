/*
 * Reports the outcome of an authorization request back to whichever of two presenters started it.
 * The constructor that is called fixes type and stores that presenter as a plain Object, along
 * with the billing profile, asset value, authorize data and authorization type to pass on. onError
 * and onSuccess switch on type, cast the presenter back and hide its loading indicator. They then
 * either show the API error or move the view on to the billing step with the stored values.
 */
package app.authorization;

import auth.sdk.error.AuthException;

import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.core.models.ValidationMessage;

import model.AuthorizationType;

import extrasearch.AuthorizationFlowState;

import callback.Callback;

public class AuthorizationCallback implements Callback {

   /**
    * 0 means presenter is an AuthorizationStep1Presenter; every other value, in practice 1, is
    * handled as an AuthorizationFlowState.
    */
   public final int type;
   public final Object presenter;
   public final BillingProfiles billingProfiles;
   public final AuthorizeAssetValue assetValue;
   public final AuthorizeData authorizeData;
   public final AuthorizationType authorizationType;


   public AuthorizationCallback(AuthorizationFlowState authorizationFlowState, BillingProfiles billingProfiles, AuthorizeAssetValue assetValue, AuthorizeData authorizeData, AuthorizationType authorizationType) {
      this.type = 1;
      this.presenter = authorizationFlowState;
      this.billingProfiles = billingProfiles;
      this.assetValue = assetValue;
      this.authorizeData = authorizeData;
      this.authorizationType = authorizationType;
   }

   public AuthorizationCallback(AuthorizationStep1Presenter authorizationStep1Presenter, BillingProfiles billingProfiles, AuthorizeAssetValue assetValue, AuthorizeData authorizeData, AuthorizationType authorizationType) {
      this.type = 0;
      this.presenter = authorizationStep1Presenter;
      this.billingProfiles = billingProfiles;
      this.assetValue = assetValue;
      this.authorizeData = authorizeData;
      this.authorizationType = authorizationType;
   }

   @Override
   public void onError(AuthException error) {
      // Each branch hides loading before showing the error, so the view does not stay in its
      // loading state after a failed request.
      switch(this.type) {
      case 0:
         AuthorizationStep1Presenter step1Presenter = (AuthorizationStep1Presenter)this.presenter;
         step1Presenter.getView().hideLoading();
         step1Presenter.showApiError(error);
         break;
      default:
         AuthorizationFlowState flowState = (AuthorizationFlowState)this.presenter;
         flowState.getView().hideLoading();
         flowState.showApiError(error);
      }

   }

   @Override
   public void onSuccess(Object result) {
      switch(this.type) {
      case 0:
         // The result must be a ValidationMessage or null; any other type throws
         // ClassCastException before the billing step is reached.
         ValidationMessage step1Message = (ValidationMessage)result;
         this.proceedToBilling();
         break;
      default:
         ValidationMessage flowMessage = (ValidationMessage)result;
         this.proceedToBilling();
      }

   }

   /**
    * Step 1 views continue through proceedToBillingStep and flow-state views through goToStep2;
    * both receive the four values given at construction.
    */
   public void proceedToBilling() {
      switch(this.type) {
      case 0: {
         AuthorizationStep1Presenter step1Presenter = (AuthorizationStep1Presenter)this.presenter;
         step1Presenter.getView().hideLoading();
         step1Presenter.getView().proceedToBillingStep(this.billingProfiles, this.assetValue, this.authorizeData, this.authorizationType);
         break;
      }
      default:
         AuthorizationFlowState flowState = (AuthorizationFlowState)this.presenter;
         flowState.getView().hideLoading();
         flowState.getView().goToStep2(this.billingProfiles, this.assetValue, this.authorizeData, this.authorizationType);
      }

   }
}
