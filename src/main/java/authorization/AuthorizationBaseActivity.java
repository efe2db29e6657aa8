/*
 * Drives a multi-step authorization flow by stacking fragments in R.id.fragment_container, keeping
 * the chosen asset, form input and process type in public fields between steps. onCreate shows
 * step 1. startAuthorization either pushes the step-2 form or goes straight to validatePhone.
 * validatePhone sets a voice or mobile type from the number and opens the phone validation screen
 * for request 1001. A successful result sets assetValue1, and the next onResume pushes step 3
 * built from the stored fields, so those fields must be filled before validation returns.
 */
package authorization;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import authorize.AuthorizeSelectFragment;

import app.base2.BaseActivity;

import codes.RequestCodes;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.AuthorizeFormInput;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.ui.common.validation.phone.PhoneValidationActivity_;
import gr.dorvovik.id.sdk.ui.flow.authorization.chooseLegalRepOrServiceUser.ChooseLegalRepOrServiceUserFragment;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1.NewAuthorizationStep1Fragment;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1Contact.NewAuthorizationStep1SelectContactFragment;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1Select.NewAuthorizationStep1SelectFragment;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1_extra_search.NewAuthorizationStep1ExtraSearchFragment;
import gr.dorvovik.id.sdk.ui.flow.authorization.step2.NewAuthorizationStep2Fragment;
import gr.dorvovik.id.sdk.ui.flow.authorization.stepfinal.NewAuthorizationStepFinalFragment;

import model.AuthorizationType;
import model.ProductType;

import app.authorization2.AuthorizeStep2Fragment;

import step3.AuthorizeStep3Fragment;

import validation.InputValidator;

public abstract class AuthorizationBaseActivity extends BaseActivity implements NewAuthorizationStep1Fragment.Step1Listener, NewAuthorizationStep1SelectFragment.AssetHost, NewAuthorizationStepFinalFragment.FragmentComponent, NewAuthorizationStep2Fragment.FlowHost, NewAuthorizationStep1ExtraSearchFragment.FlowHost, NewAuthorizationStep1SelectContactFragment.ContactHost, ChooseLegalRepOrServiceUserFragment.ChoiceListener {
   /** The asset, asset value and number chosen in authorization step 1 (read by the next step). */
   public BillingProfiles selectedAsset;
   public AuthorizeAssetValue selectedAssetValue;
   public String selectedNumber;
   public BillingProfiles assetValue;
   public AuthorizeAssetValue billingProfiles;
   public boolean assetValue1 = false;
   public AuthorizeFormInput authorizeFormInput;
   public AuthorizationType processType;

   /**
    * Records the selection in the shared fields before branching, because both branches and the
    * later step 3 read them. A form type that needs input pushes AuthorizeStep2Fragment with the
    * asset, asset value and authorize data as arguments; otherwise validation starts at once with
    * a null form input.
    */
   public void startAuthorization(BillingProfiles profiles, AuthorizeAssetValue value, AuthorizeData data, AuthorizationType type) {
      this.assetValue = profiles;
      this.billingProfiles = value;
      this.processType = type;
      if(profiles.getFormType().needUserInput) {
         FragmentManager manager = this.getSupportFragmentManager();
         FragmentTransaction transaction = manager.beginTransaction();
         int step = AuthorizeStep2Fragment.DEFAULT_STEP;
         Bundle arguments = new Bundle();
         arguments.putSerializable("asset", profiles);
         arguments.putSerializable("assetValue", this.billingProfiles);
         arguments.putSerializable("authorizeData", data);
         Fragment fragment = new AuthorizeStep2Fragment();
         fragment.setArguments(arguments);
         // add together with addToBackStack keeps the previous step underneath, so Back removes
         // this step and shows the earlier one again.
         transaction.add(R.id.fragment_container, fragment, null);
         transaction.addToBackStack(null);
         transaction.commit();
      } else {
         this.validatePhone(null, profiles, this.billingProfiles, type);
      }

   }

   /**
    * Pushes AuthorizeSelectFragment with the entered phoneOrAfm string and the suggestion data, on
    * the back stack like the other steps.
    */
   public void showSuggestions(String phoneOrAfm, AuthorizeData data) {
      FragmentManager manager = this.getSupportFragmentManager();
      FragmentTransaction transaction = manager.beginTransaction();
      int state = AuthorizeSelectFragment.INITIAL_STATE;
      Bundle arguments = new Bundle();
      arguments.putString("phoneOrAfm", phoneOrAfm);
      arguments.putSerializable("suggestions", data);
      Fragment fragment = new AuthorizeSelectFragment();
      fragment.setArguments(arguments);
      transaction.add(R.id.fragment_container, fragment, null);
      transaction.addToBackStack(null);
      transaction.commit();
   }

   /**
    * Stores all four arguments first, since onResume builds step 3 from these fields once
    * validation returns. The number comes from InputValidator.resolvePhoneNumber, and the asset
    * value's type is rewritten before the validation screen opens.
    */
   public void validatePhone(AuthorizeFormInput input, BillingProfiles profiles, AuthorizeAssetValue value, AuthorizationType type) {
      ProductType mobile = ProductType.MOBILE;
      this.authorizeFormInput = input;
      this.assetValue = profiles;
      this.billingProfiles = value;
      this.processType = type;
      String phoneNumber = InputValidator.resolvePhoneNumber(input, value);
      ProductType currentType = value.getType();
      ProductType voice = ProductType.VOICE;
      // Numbers starting with 69 (with or without the 30 / +30 prefix) are treated as mobile
      if(currentType == voice) {
         if(InputValidator.isValid(phoneNumber) && (phoneNumber.startsWith("69") || phoneNumber.startsWith("3069") || phoneNumber.startsWith("+3069"))) {
            value.setType(mobile);
         }
      } else {
         // Any type other than VOICE is reset to VOICE first, so after this block the type is
         // MOBILE for a valid number starting 69, 3069 or +3069 and VOICE otherwise; a valid
         // 6912345678 gives MOBILE, while 2101234567 stays VOICE.
         value.setType(voice);
         if(InputValidator.isValid(phoneNumber) && (phoneNumber.startsWith("69") || phoneNumber.startsWith("3069") || phoneNumber.startsWith("+3069"))) {
            value.setType(mobile);
         }
      }

      Intent intent = new Intent(this, PhoneValidationActivity_.class);
      intent.putExtra("phoneNumber", phoneNumber);
      intent.putExtra("validationCase", 4);
      // isFixed is true exactly when the type ended as VOICE.
      intent.putExtra("isFixed", value.getType() == voice);
      int flag = RequestCodes.DEFAULT_FLAG;
      // Request code 1001 must match the check in onActivityResult, or a successful validation
      // never reaches step 3.
      this.startActivityForResult(intent, 1001, null);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only request 1001 with RESULT_OK counts. onActivityResult runs before onResume, which
      // acts on the flag.
      if(requestCode == 1001 && resultCode == Activity.RESULT_OK) {
         this.assetValue1 = true;
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.sdk_activity_fragment);
      // Step 1 is added only on a fresh start; after recreation the fragment manager restores its
      // fragments, and adding again would stack a second step 1.
      if(savedInstanceState == null) {
         FragmentManager manager = this.getSupportFragmentManager();
         FragmentTransaction transaction = manager.beginTransaction();
         transaction.add(R.id.fragment_container, new NewAuthorizationStep1Fragment(), "STEP_1_SELECT_FRAGMENT_TAG");
         transaction.commit();
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // Pushes AuthorizeStep3Fragment with the stored asset, process type, asset value and form
      // input when the last validation succeeded.
      if(this.assetValue1) {
         FragmentManager manager = this.getSupportFragmentManager();
         FragmentTransaction transaction = manager.beginTransaction();
         int step = AuthorizeStep3Fragment.DEFAULT_STEP;
         Bundle arguments = new Bundle();
         arguments.putSerializable("asset", this.assetValue);
         arguments.putSerializable("processType", this.processType);
         arguments.putSerializable("assetValue", this.billingProfiles);
         arguments.putSerializable("authorizeFormInput", this.authorizeFormInput);
         Fragment fragment = new AuthorizeStep3Fragment();
         fragment.setArguments(arguments);
         transaction.add(R.id.fragment_container, fragment, null);
         transaction.addToBackStack(null);
         transaction.commit();
      }

      // Clearing the flag on every resume makes step 3 appear once per successful validation; left
      // set, each later resume would add another step-3 fragment.
      this.assetValue1 = false;
   }
}
