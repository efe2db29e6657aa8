/*
 * Adapts one result callback to eight different authorization screens and services, choosing the
 * behaviour by the integer kind that the constructor overload fixes. Kinds 0 and 1 pass results
 * and errors straight on to another Callback. Kinds 2 and 3 send AuthorizeData through
 * handleAuthorizeData to choose the next screen. Kinds 4 and 5 post their success work to the main
 * looper, and kinds 6 and 7 update the recover and register screens directly. Every error path
 * hides the screen's loading state and shows the API error, except the two forwarding kinds.
 */
package authflow;

import analytics.Events;

import android.os.Handler;
import android.os.Looper;

import app.authorization.AuthorizationCallback;
import app.authorization.AuthorizationStep1Presenter;

import extrasearch.AuthorizationFlowState;

import callback.Callback;

import card.CardManagementPresenter;

import changephone.ChangePhonePresenter;

import app.sdk.SdkComponentImpl;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import auth.sdk.error.AuthException;

import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.core.models.ContractModel;
import gr.dorvovik.id.sdk.core.models.CreditCard;
import gr.dorvovik.id.sdk.core.models.RecoverAccount;
import gr.dorvovik.id.sdk.core.models.RecoverSuggestion;
import gr.dorvovik.id.sdk.core.models.ValidationMessage;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.flow.card.CardManagementView;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.coroutines.ListCallback;

import logging2.StringUtils;

import login.UserManager;

import mainthread.MainThreadTask;

import app.recover.RecoverPresenter;

import sdk.register.RegisterPresenter;

import collections.CollectionUtils;
import validation.InputValidator;
public class FlowCallback implements Callback {

    /**
     * Set only by the constructors, from 0 to 7; it is the sole selector for every switch in this
     * class, so adding a constructor needs a new value and matching cases in onSuccess, onError
     * and the helper methods.
     */
    public final int kind;

    /**
     * The screen or service that handles the result; each switch casts it back to the type of the
     * constructor that set its kind, so kind and target type must match.
     */
    public final Object target;
    /**
     * Extra data kept for the result: the typed entry or phone for screens, the card for kind 4,
     * or the next Callback for kinds 0 and 1.
     */
    public final Object payload;

    public FlowCallback(AuthorizationStep1Presenter target, String entry) {
        kind = 2; this.target = target; this.payload = entry;
    }

    public FlowCallback(AuthorizationFlowState target, String loginResponse) {
        kind = 3; this.target = target; this.payload = loginResponse;
    }

    public FlowCallback(RegisterPresenter target, String phone) {
        kind = 7; this.target = target; this.payload = phone;
    }

    public FlowCallback(CardManagementPresenter target, CreditCard card) {
        kind = 4; this.target = target; this.payload = card;
    }

    public FlowCallback(ChangePhonePresenter target, String phone) {
        kind = 5; this.target = target; this.payload = phone;
    }

    public FlowCallback(RecoverPresenter target, String phone) {
        kind = 6; this.target = target; this.payload = phone;
    }

    /**
     * Kind 0 sends a ValidationMessage result or an error on to the given callback without using
     * the PinAuthorizer itself.
     */
    public FlowCallback(PinAuthorizer target, Callback destination) {
        kind = 0; this.target = target; this.payload = destination;
    }

    /**
     * Kind 1 forwards a Void result or an error to the given callback.
     */
    public FlowCallback(UserManager target, Callback destination) {
        kind = 1; this.target = target; this.payload = destination;
    }

    /**
     * Casts data to the type that each kind expects, so a caller must deliver the model matching
     * the request that this callback was attached to.
     */
    @Override
    public void onSuccess(Object data) {
        switch (kind) {
        case 0: {
            ValidationMessage message = (ValidationMessage) data;
            ((Callback<ValidationMessage>) payload).onSuccess(message);
        } break;
        case 1: {
            Void aVoid = (Void) data;
            ((Callback<Void>) payload).onSuccess(aVoid);
        } break;
        // Kinds 2 and 3 share one entry point; handleAuthorizeData switches on kind again to pick
        // the step-1 or flow-state handling.
        case 2: {
            handleAuthorizeData((AuthorizeData) data);
        } break;
        case 3: {
            handleAuthorizeData((AuthorizeData) data);
        } break;
        // Kinds 4 and 5 ignore data and do their work through a task posted to the main looper.
        case 4: {
            runOnMainThread();
        } break;
        case 5: {
            runOnMainThread();
        } break;
        // Loading is hidden before any branch, so even a null result leaves the recover screen
        // idle.
        case 6: {
            RecoverAccount recoverAccount = ((RecoverAccount) data);
            ((RecoverPresenter) target).getView().hideLoading();

            // With no result, nothing is stored and no screen changes.
            if (recoverAccount != null) {
                ((RecoverPresenter) target).repository.storeSessionInfo(recoverAccount.getValidationMessage());
            } else {
                break;
            }

            if (recoverAccount.getShowSuggestions()) {
                ((RecoverPresenter) target).getView()
                        .showSuggestionList((String) payload, recoverAccount.getSuggestions());
            } else {
                // With suggestions hidden, only the first suggestion is used, so at least one is
                // expected; its guid is kept in the repository for the steps that follow.
                RecoverSuggestion suggestions = recoverAccount.getSuggestions().get(0);
                ((RecoverPresenter) target).repository.guid = suggestions.getGuid();
                // A phone match opens the code screen with the presenter's own text, not the phone
                // in payload; any other match type shows the suggestion's email or username as an
                // error.
                if (suggestions.getMatchCase().equals(RecoverSuggestion.MatchCase.PHONE)) {
                    ((RecoverPresenter) target).getView()
                            .openCodeScreen(((RecoverPresenter) target).text, suggestions.getEmailOrUsername(), true);
                } else {
                    ((RecoverPresenter) target).getView().showError(suggestions.getEmailOrUsername());
                }
            }
        } break;
        // Reached by kind 7 (register), and by any kind without its own case. The registering flag
        // is cleared before the token is handed to the view.
        default: {
            YoloToken yoloToken = ((YoloToken) data);
            ((RegisterPresenter) target).getView().hideLoading();
            ((RegisterPresenter) target).registering = false;
            ((RegisterPresenter) target).getView()
                        .onTokenReceived(yoloToken, (String) payload);
        } break;
        }
    }

    /**
     * Kinds 0 and 1 pass the error on; kinds 2 to 6 hide loading on their screen and show the API
     * error.
     */
    @Override
    public void onError(AuthException e) {
        switch (kind) {
        case 0: {
            ((Callback<ValidationMessage>) payload).onError(e);
        } break;
        case 1: {
           ((Callback<Void>) payload).onError(e);
        } break;
        case 2: {
            ((AuthorizationStep1Presenter) target).getView().hideLoading();
            ((AuthorizationStep1Presenter) target).showApiError(e);
        } break;
        case 3: {
            ((AuthorizationFlowState) target).getView().hideLoading();
            ((AuthorizationFlowState) target).showApiError(e);
        } break;
        case 4: {
            ((CardManagementView) ((CardManagementPresenter) target).getView()).hideLoading();
            ((CardManagementPresenter) target).showApiError(e);
        } break;
        case 5: {
            ((ChangePhonePresenter) target).getView().hideLoading();
            ((ChangePhonePresenter) target).showApiError(e);
        } break;
        case 6: {
            ((RecoverPresenter) target).getView().hideLoading();
            ((RecoverPresenter) target).showApiError(e);
        } break;
        // Register errors also log an analytics event that names the cause.
        default: {
            ((RegisterPresenter) target).registering = false;
            ((RegisterPresenter) target).getView().hideLoading();
            ((RegisterPresenter) target).showApiError(e);

            // The checks run in order, so an error that counts as both a credentials and a
            // communication error is logged as a user error; anything else is logged as an id
            // error.
            if (e.isCredentialsError()) {
                Events.logEvent(((RegisterPresenter) target).activity,
                            "sdk_login_fail_by_user_error", false);
            } else if (e.isCommunicationError()) {
                Events.logEvent(((RegisterPresenter) target).activity,
                            "sdk_login_fail_by_communication_error", false);
            } else {
                Events.logEvent(((RegisterPresenter) target).activity,
                            "sdk_login_fail_by_id_error", false);
            }
        } break;
        }
    }

    /**
     * Kind 4 posts a MainThreadTask and every other kind posts a ListCallback, each given this
     * callback. Both go through a new Handler on the main looper, so the work runs later on the UI
     * thread and not inside onSuccess.
     */
    public void runOnMainThread() {
        switch (kind) {
            case 4: new Handler(Looper.getMainLooper()).post(new MainThreadTask(this)); break;
            default: new Handler(Looper.getMainLooper()).post(new ListCallback(this)); break;
        }
    }

    /**
     * Picks the next authorization screen from the search result. Kind 2 decides using
     * billing-profile flags and the logged-in user's contracts. Every other kind, kind 3 in
     * practice, decides using how many authorize values were found.
     */
    public void handleAuthorizeData(AuthorizeData data) {
        switch (kind) {
            case 2: {
                boolean isAuthorized = false;
                boolean blackListedMobile = false;
                List<String> authorizationProfiles = RepositoryHelpers.getAuthorizeValues(data);

                // No billing profiles means the asset was not found, so nothing further runs.
                if (CollectionUtils.isEmpty(data.getBillingProfiles())) {
                    ((AuthorizationStep1Presenter) target).getView().showAssetNotFound();
                    ((AuthorizationStep1Presenter) target).getView().hideLoading();
                } else {
                    // Each flag becomes true if any profile sets it and then stays true. For
                    // example, profiles (authorized false, blacklisted true) and (authorized true,
                    // blacklisted false) give both flags true.
                    for (BillingProfiles billingProfile : data.getBillingProfiles()) {
                        if (!isAuthorized) {
                            isAuthorized = billingProfile.getAuthorized();
                        }
                        if (!blackListedMobile) {
                            blackListedMobile = billingProfile.getBlackListedBusinessMobile();
                        }
                    }
                    if (isAuthorized) {
                        // The contracts come from the token held by the login provider of the SDK
                        // component, reached through the presenter's context.
                        ArrayList<ContractModel> contracts = ((SdkComponentImpl) logging.AppUtils.getImageLoader(((AuthorizationStep1Presenter) target).context)).loginProvider.get().getToken().getContracts();
                        ContractModel selectedByAsset = null;
                        for (ContractModel contract : contracts) {
                            // The first contract whose asset equals the typed entry wins; later
                            // matches are ignored.
                            if (StringUtils.isEqual(contract.getAsset(), (String) payload) ) {
                                selectedByAsset = contract;
                                break;
                            }
                        }

                        ContractModel selectedByTaxId = null;
                        // The tax-id search runs only when the main asset has a tax id. A match
                        // here is used only when no service-user contract matched by asset.
                        if (data.getMainAsset().getTaxId() != null) {
                            for (ContractModel contract : contracts) {
                                if (StringUtils.isEqual(contract.getTaxId(), data.getMainAsset().getTaxId())) {
                                    selectedByTaxId = contract;
                                    break;
                                }
                            }
                        }

                        // A service-user contract for this exact asset starts authorization at
                        // once, unless a blacklisted business mobile was flagged, which shows a
                        // fixed error instead.
                        if (selectedByAsset != null && selectedByAsset.isServiceUser()) {
                            if (blackListedMobile) {
                                ((AuthorizationStep1Presenter) target).showError("Δεν έχεις δυνατότητα προσθήκης της συγκεκριμένης σύνδεσης");
                                ((AuthorizationStep1Presenter) target).getView().hideLoading();
                            } else {
                                ((AuthorizationStep1Presenter) target).startAuthorization((String) payload, data, null);
                            }
                        } else if (selectedByTaxId != null && selectedByTaxId.isServiceUser()) {
                            // The entry counts as new when it passes InputValidator and is in
                            // neither the authorize values nor the contacts. A new entry goes to
                            // mobile authorization if blacklisted, or else to the legal-rep or
                            // service choice.
                            if (InputValidator.isValid((String) payload)
                                    && !RepositoryHelpers.containsInEither(authorizationProfiles, data.getContacts(), (String) payload)) {
                                if (blackListedMobile) {
                                    ((AuthorizationStep1Presenter) target).authorizeWithMobile((String) payload, data);
                                } else {
                                    ((AuthorizationStep1Presenter) target).getView().showChooseLegalRepOrService((String) payload, data);
                                    ((AuthorizationStep1Presenter) target).getView().hideLoading();
                                }
                            } else {
                                // An entry that is not new shows the fixed error when blacklisted;
                                // otherwise authorization starts with the entry.
                                if (blackListedMobile) {
                                    ((AuthorizationStep1Presenter) target).showError("Δεν έχεις δυνατότητα προσθήκης της συγκεκριμένης σύνδεσης");
                                    ((AuthorizationStep1Presenter) target).getView().hideLoading();
                                } else {
                                    if (InputValidator.isValid((String) payload)
                                            && !RepositoryHelpers.containsInEither(authorizationProfiles, data.getContacts(), (String) payload)) {
                                        ((AuthorizationStep1Presenter) target).getView().showChooseLegalRepOrService((String) payload, data);
                                        ((AuthorizationStep1Presenter) target).getView().hideLoading();
                                    } else {
                                        ((AuthorizationStep1Presenter) target).startAuthorization((String) payload, data, null);
                                    }
                                }
                            }
                        } else {
                            ((AuthorizationStep1Presenter) target).showError("Έχεις αποκτήσει ηδη πρόσβαση στις συνδέσεις που επέλεξες να προσθέσεις");
                            ((AuthorizationStep1Presenter) target).getView().hideLoading();
                        }
                    } else {
                        // Without an authorized profile, the same new-entry test decides. For a
                        // blacklisted mobile it means mobile authorization or an error; without
                        // one it means the choice screen or direct authorization.
                        if (blackListedMobile) {
                            if (InputValidator.isValid((String) payload)
                                    && !RepositoryHelpers.containsInEither(authorizationProfiles, data.getContacts(), (String) payload)) {
                                ((AuthorizationStep1Presenter) target).authorizeWithMobile((String) payload, data);
                            } else {
                                ((AuthorizationStep1Presenter) target).showError("Δεν έχεις δυνατότητα προσθήκης της συγκεκριμένης σύνδεσης");
                                ((AuthorizationStep1Presenter) target).getView().hideLoading();
                            }
                        } else {
                            if (InputValidator.isValid((String) payload)
                                    && !RepositoryHelpers.containsInEither(authorizationProfiles, data.getContacts(), (String) payload)) {
                                ((AuthorizationStep1Presenter) target).getView().showChooseLegalRepOrService((String) payload, data);
                                ((AuthorizationStep1Presenter) target).getView().hideLoading();
                            } else {
                                ((AuthorizationStep1Presenter) target).startAuthorization((String) payload, data, null);
                            }
                        }
                    }
                }
            } break;
            // Decides by how many authorize values the data holds: none shows asset not found,
            // exactly one goes straight on, and two or more open the extra search result for the
            // entry.
            default: {
                List<String> authorizationProfiles = RepositoryHelpers.getAuthorizeValues(data);

                if (CollectionUtils.isEmpty(authorizationProfiles)) {
                    ((AuthorizationFlowState) target).getView().showAssetNotFound();
                    ((AuthorizationFlowState) target).getView().hideLoading();
                } else if (authorizationProfiles.size() == 1) {
                    // With one value, the first billing profile and its first value are used, so
                    // both lists must be non-empty here.
                    BillingProfiles profile = data.getBillingProfiles().
                            get(0);
                    AuthorizeAssetValue assetValue = data.getBillingProfiles().
                            get(0).
                            getValues().
                            get(0);

                    ((AuthorizationFlowState) target).getView().showLoading();

                    // Forms that need user input go to step 2. Otherwise the PIN authorizer sends
                    // validation at once, and an AuthorizationCallback carries the result back to
                    // this flow state.
                    if (profile.getFormType().needUserInput) {
                        ((AuthorizationFlowState) target).getView().
                                goToStep2(profile, assetValue, data, null);
                    } else {
                        // getInstance also refreshes the shared authorizer's service from this
                        // context before it is used.
                        PinAuthorizer pinAuthorizer = PinAuthorizer.getInstance(((AuthorizationFlowState) target).context);
                        pinAuthorizer.authorizeWithInput(profile, assetValue, null, null,
                                new AuthorizationCallback((AuthorizationFlowState) target, profile, assetValue, data,
                                        null));
                    }
                } else {
                    ((AuthorizationFlowState) target).getView().goToExtraSearchResult((String) payload, data);
                }
            }
        }
    }
}
