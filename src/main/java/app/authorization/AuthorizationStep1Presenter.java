/*
 * Decides how the first authorization step continues from the authorize data fetched for a number.
 * startAuthorization chooses between authorizing a profile directly, sending the user to the
 * billing step, or showing alternative input, suggestions or information. authorizeWithProfile and
 * authorizeWithMobile start requests through the shared PinAuthorizer, whose callbacks report back
 * to this presenter. Both request paths show loading first, and AuthorizationCallback hides it
 * again when its request ends. context must be set before a request, since it is passed to
 * PinAuthorizer.getInstance.
 */
package app.authorization;

import android.content.Context;

import collections.CollectionUtils;
import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1.NewAuthorizationStep1View;

import java.util.Iterator;
import java.util.List;

import app.dialogs.TaskResultCallback;

import app.base2.BasePresenter;

import logging2.StringUtils;

import authflow.PinAuthorizer;

import model.AuthorizationType;
import model.FormType;
import model.ProductType;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import callback.Callback;

public class AuthorizationStep1Presenter extends BasePresenter<NewAuthorizationStep1View> {

   public PinAuthorizer pinAuthorizer;
   public Context context;


   /**
    * Uses the first value of the first billing profile when there is one and overwrites its value
    * with number in place. Otherwise it builds a new MOBILE asset value, and billingProfile stays
    * null if the list is empty.
    */
   public void authorizeWithMobile(String number, AuthorizeData authorizeData) {
      RepositoryHelpers.getAuthorizeValues(authorizeData);
      BillingProfiles billingProfile = null;
      AuthorizeAssetValue assetValue = null;
      if(CollectionUtils.isNotEmpty(authorizeData.getBillingProfiles())) {
         billingProfile = authorizeData.getBillingProfiles().get(0);
         if(billingProfile != null && CollectionUtils.isNotEmpty(billingProfile.getValues())) {
            assetValue = billingProfile.getValues().get(0);
         }
      }

      if(assetValue != null) {
         assetValue.setValue(number);
      } else {
         assetValue = new AuthorizeAssetValue();
         assetValue.setType(ProductType.MOBILE);
         assetValue.setValue(number);
      }

      this.getView().showLoading();
      // Its return value is ignored; the next line reads the static INSTANCE instead.
      PinAuthorizer.getInstance(this.context);
      PinAuthorizer.INSTANCE.service.sendValidation(number, billingProfile, assetValue, null, AuthorizationType.SERVICE_USER_AUTHORIZATION, (Callback)new TaskResultCallback(this, billingProfile, assetValue));
   }

   public final void authorizeWithProfile(BillingProfiles billingProfile, AuthorizeAssetValue assetValue, AuthorizeData authorizeData, AuthorizationType authorizationType) {
      this.getView().showLoading();
      // Profiles with no form type, or whose form type needs no user input, are authorized at
      // once; a null profile takes this path too.
      if(billingProfile == null || billingProfile.getFormType() == null || !billingProfile.getFormType().needUserInput) {
         PinAuthorizer.getInstance(this.context);
         PinAuthorizer.INSTANCE.authorizeWithInput(billingProfile, assetValue, null, authorizationType, new AuthorizationCallback(this, billingProfile, assetValue, authorizeData, authorizationType));
      } else {
         this.getView().proceedToBillingStep(billingProfile, assetValue, authorizeData, authorizationType);
      }

   }

   public void startAuthorization(String number, AuthorizeData authorizeData, AuthorizationType authorizationType) {
      this.getView().showLoading();
      List authorizeValues = RepositoryHelpers.getAuthorizeValues(authorizeData);
      // With exactly one authorize value, the first billing profile is authorized directly, with
      // its first value if it has any; this path expects the billing profile list to be non-empty.
      if(authorizeValues.size() == 1) {
         AuthorizeAssetValue assetValue = null;
         if(CollectionUtils.isNotEmpty(authorizeData.getBillingProfiles().get(0).getValues())) {
            assetValue = authorizeData.getBillingProfiles().get(0).getValues().get(0);
         }

         this.authorizeWithProfile(authorizeData.getBillingProfiles().get(0), assetValue, authorizeData, authorizationType);
      } else {
         // The else branch runs only when there are no billing profiles and the main asset is a
         // FORM3 whitelisted business mobile; every other case enters here.
         if(!CollectionUtils.isEmpty(authorizeData.getBillingProfiles()) || authorizeData.getMainAsset() == null || !FormType.FORM3.equals(authorizeData.getMainAsset().getFormType()) || !authorizeData.getMainAsset().getWhiteListedBusinessMobile().booleanValue()) {
            FormType formType = authorizeData.getBillingProfiles().get(0).getFormType();
            Iterator iterator = authorizeData.getBillingProfiles().iterator();

            // Looks for a billing profile whose form type differs from the first one
            boolean hasOtherFormType;
            while(true) {
               if(!iterator.hasNext()) {
                  hasOtherFormType = false;
                  break;
               }

               // Form types are compared by reference, and the first profile always matches
               // itself, so a single profile gives false.
               if(formType != ((BillingProfiles)iterator.next()).getFormType()) {
                  hasOtherFormType = true;
                  break;
               }
            }

            // Mixed form types ask for alternative input. Otherwise main asset form values "5" and
            // "1" go straight to the billing step, and "3" with no authorize values and no
            // contacts authorizes the main asset. Anything else shows authorization info. For
            // example, two profiles of one form type and a main asset value of "1" end in
            // proceedToBillingStep.
            if(hasOtherFormType) {
               this.getView().showAlternativeInput(number, authorizeData);
            } else if(!StringUtils.isEqual(authorizeData.getMainAsset().getFormType().value, "5") && !StringUtils.isEqual(authorizeData.getMainAsset().getFormType().value, "1")) {
               if(CollectionUtils.isEmpty(authorizeValues) && CollectionUtils.isEmpty(authorizeData.getContacts()) && StringUtils.isEqual(authorizeData.getMainAsset().getFormType().value, "3")) {
                  this.authorizeWithProfile(authorizeData.getMainAsset(), (AuthorizeAssetValue)null, authorizeData, authorizationType);
               } else {
                  this.getView().showAuthorizationInfo(number, authorizeData);
               }
            } else {
               this.getView().proceedToBillingStep(authorizeData.getMainAsset(), (AuthorizeAssetValue)null, authorizeData, authorizationType);
            }
         } else {
            // With no contacts to suggest, the main asset is authorized directly.
            if(CollectionUtils.isEmpty(authorizeData.getContacts())) {
               this.authorizeWithProfile(authorizeData.getMainAsset(), (AuthorizeAssetValue)null, authorizeData, authorizationType);
            } else {
               this.getView().showSuggestions(number, authorizeData);
            }
         }
      }

   }
}
