package consent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import callback.ApiCallHandler;
import app.base2.BasePresenter;
import app.dialogs.TaskResultCallback;
import app.dialogs.SignInManager;
import app.login.response.AuthorizeResultMapper;
import login.TokenStorage;
import login.UserManager;
import mvp.MvpView;
import app.account.AccountClient;

import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.adapter.entity.request.SetConsentRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.response.AuthorizeAssetDetails;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesData;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesResponse;
import gr.dorvovik.id.sdk.core.models.AfmAccess;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.flow.consent.ConsentActivity_;
import gr.dorvovik.id.sdk.ui.flow.consent.ConsentInterface;
import gr.dorvovik.id.sdk.ui.flow.consent.ConsentLastStepActivity_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Two modes, picked by authorized when the view attaches: one pending service per screen, or all
 * eligible services together on one screen.
 */
public class ConsentPresenter extends BasePresenter
{

	//PROPERTIES
	public final UserManager userManager;
	public final TokenStorage tokenStorage;
	public final SDKConfiguration configuration;

	/**
	 * Services to show consents for
	 */
	public Map<String, ArrayList<ServicesResponse>> services;
	/**
	 * Eligible services that are not in pending
	 */
	public Map<String, ArrayList<ServicesResponse>> remaining;
	/**
	 * Eligible services that are shown preselected
	 */
	public Map<String, ArrayList<ServicesResponse>> pending;
	/**
	 * The entry currently shown
	 */
	public Map.Entry<String, ArrayList<ServicesResponse>> pair;
	/**
	 * Services shown on the current step
	 */
	public ArrayList<ServicesResponse> selections;
	/**
	 * List of AfmAccesses
	 */
	public ArrayList<AfmAccess> afmAccess;
	/**
	 * Copy of authorized, taken when the view attaches.
	 */
	public boolean filtered;
	/**
	 * Services data of the stored token
	 */
	public ServicesData servicesData;
	/**
	 * The stored token, read when the view attaches
	 */
	public YoloToken token;
	/**
	 * Contains the value of User after presenter attaches
	 */
	public User user;
	/**
	 * Whether the view has been attached
	 */
	public boolean ready;
	/**
	 * Whether presenter is initialized
	 */
	public boolean initialized;
	/**
	 * Whether to ask only for consents that are still pending, one service at a time.
	 */
	public boolean authorized;
	/**
	 * Whether to show post consent after completing.
	 */
	public boolean showPostConsent;

	/**
	 * Not assigned in this class; used to start activities and refresh sign-in when the filtered
	 * flow ends.
	 */
	public Context context;


	public ConsentPresenter(final UserManager userManager, final TokenStorage tokenStorage, final SDKConfiguration configuration)
	{
		this.userManager = userManager;
		this.tokenStorage = tokenStorage;
		this.configuration = configuration;
	}

	/**
	 * Reads the stored token and sorts its services into pending and remaining ones.
	 */
	@Override
	public void attachView(final MvpView fragment)
	{
		view = (ConsentInterface) fragment;
		ready = true;
		token = tokenStorage.getYoloToken();
		user = token.getUser();
		servicesData = token.getServicesData();
		// Copied once; a later change to authorized alters navigateAfterSubmit but not which
		// services are shown.
		filtered = authorized;
		if (filtered)
		{
			Map<String, ArrayList<ServicesResponse>> filteredServices = new HashMap<>();
			// A key is kept when an eligible, uncompleted response with all four consent values
			// null comes before any response that lacks a consent or is ineligible. Example:
			// [unset, ineligible] is kept; [ineligible, unset] is dropped.
			for (Map.Entry<String, ArrayList<ServicesResponse>> service : servicesData.getServicesInfo().entrySet())
			{
				for (ServicesResponse response : servicesData.getServicesInfo().get(service.getKey()))
				{
					if (response.getConsent() != null && response.getConsent().isEligible())
					{
						if ((response.getConsent().getPersonalDataProcessing() == null &&
								response.getConsent().getPersonalizedAdvertisement() == null &&
								response.getConsent().getPersonalizedService() == null &&
								response.getConsent().getProfilePreservation() == null) && !response.getCompleted())
						{
							filteredServices.put(service.getKey(), service.getValue());
							break;
						}
					}
					else
						break;
				}
			}
			services = filteredServices;
		}
		else
			services = servicesData.getServicesInfo();
		// Must run after services is assigned, because it reads services.
		pending = findSingleEligible();
		// Built by the same call on the same map, so it holds the same keys as pending.
		Map<String, ArrayList<ServicesResponse>> positives = findSingleEligible();
		Map<String, ArrayList<ServicesResponse>> rest = new HashMap<>();
		// Services whose responses all have an eligible consent and are not pending; an empty
		// response list counts as eligible.
		for (Map.Entry<String, ArrayList<ServicesResponse>> service : services.entrySet())
		{
			boolean eligible = true;
			for (final ServicesResponse response : servicesData.getServicesInfo().get(service.getKey()))
			{
				if (response.getConsent() == null || !response.getConsent().isEligible())
				{
					eligible = false;
					break;
				}
			}
			if (eligible && !positives.containsKey(service.getKey()))
				rest.put(service.getKey(), servicesData.getServicesInfo().get(service.getKey()));
		}
		remaining = rest;
		// Shown right away; initialize shows again only if it first runs after attach.
		showConsentScreen();
	}

	/**
	 * Marks the presenter initialized and shows the consents
	 * if the view is already attached and there are services.
	 */
	public void initialize()
	{
		// Acts once; before attach it only sets the flag, and attachView then shows the consents.
		if (!initialized)
		{
			initialized = true;
			if (ready && services != null && !services.isEmpty())
				showConsentScreen();
		}
	}

	/**
	 * Shows the consents, or finishes the flow when no service is left.
	 */
	public final void showConsentScreen()
	{
		// Rebuilt on every show, so navigateAfterSubmit reads the service that was shown last.
		afmAccess = new ArrayList<>();
		if (filtered)
		{
			// An empty map ends the filtered flow: the last step screen when showPostConsent is
			// set, otherwise a sign-in notification, and the view is dismissed either way.
			if (services.isEmpty())
			{
				if (showPostConsent)
				{
					Intent intent = new Intent(context, ConsentLastStepActivity_.class);
					intent.putExtra("user", user);
					// A negative request code means no result is delivered back to this activity.
					if (context instanceof Activity)
						((Activity) context).startActivityForResult(intent, -1, null);
					else
						context.startActivity(intent, null);
					((ConsentInterface) getView()).dismiss();
				}
				else
				{
					SignInManager.getInstanceAndRefresh(context);
					SignInManager.INSTANCE.notifyUserSignedIn(user);
					((ConsentInterface) getView()).dismiss();
				}
			}
			else
			{
				// With no pending service (several all-residential tax ids), each of services is shown in turn.
				if (pending.isEmpty())
					pending = services;
				// pending must not be empty here; only the first key in map order and its first
				// response are shown.
				pair = pending.entrySet().iterator().next();
				afmAccess.add(new AfmAccess(pair.getKey(), true));
				ServicesResponse validServiceResponse = pair.getValue().get(0);
				selections = new ArrayList<>();
				selections.add(validServiceResponse);
				((ConsentInterface) getView()).showConsents(selections, afmAccess, filtered ? configuration.getConsentURL() : null);
				if (initialized)
					((ConsentInterface) getView()).setProgressVisible(true);
			}
		}
		else
		{
			// This local hides the field, so the field keeps the list from the last filtered show.
			ArrayList<ServicesResponse> selections = new ArrayList<>();
			// Pending services are shown preselected (true) and remaining ones not (false); each
			// adds only its first response.
			for (String key : pending.keySet())
			{
				afmAccess.add(new AfmAccess(key, true));
				selections.add(pending.get(key).get(0));
			}
			for (String key : remaining.keySet())
			{
				afmAccess.add(new AfmAccess(key, false));
				selections.add(remaining.get(key).get(0));
			}
			if (initialized)
				((ConsentInterface) getView()).setProgressVisible(true);
			((ConsentInterface) getView()).showConsents(selections, afmAccess, filtered ? configuration.getConsentURL() : null);
		}
	}

	/**
	 * Finds the services whose responses are all eligible and not all residential,
	 * plus the only eligible all-residential service if there is exactly one.
	 *
	 * @return the matching services, possibly empty.
	 */
	public final Map<String, ArrayList<ServicesResponse>> findSingleEligible()
	{
		Map<String, ArrayList<ServicesResponse>> eligibles = services == null ? new HashMap<>() : new HashMap<>();
		if (services != null)
			for (Map.Entry<String, ArrayList<ServicesResponse>> key : services.entrySet())
			{
				boolean residential = true;
				boolean eligible = true;
				for (ServicesResponse response : services.get(key.getKey()))
				{
					if (response.getConsent() == null || !response.getConsent().isEligible())
						eligible = false;
					for (AuthorizeAssetDetails.BillingProfile profile : response.getBillingProfiles())
					{
						if (!profile.getResidential())
							residential = false;
					}
				}
				// Eligible needs every response eligible; residential needs every billing profile
				// residential, so a service with no profiles counts as residential.
				if (!residential && eligible)
					eligibles.put(key.getKey(), key.getValue());
			}
		Map<String, ArrayList<ServicesResponse>> selected = services == null ? new HashMap<>() : new HashMap<>();
		if (services != null)
			for (Map.Entry<String, ArrayList<ServicesResponse>> key : services.entrySet())
			{
				boolean residential = true;
				boolean eligible = true;
				for (ServicesResponse response : services.get(key.getKey()))
				{
					if (response.getConsent() == null || !response.getConsent().isEligible())
						eligible = false;
					for (AuthorizeAssetDetails.BillingProfile profile : response.getBillingProfiles())
					{
						if (!profile.getResidential())
							residential = false;
					}
				}
				if (residential && eligible)
					selected.put(key.getKey(), key.getValue());
			}
		// All-residential services are added only when exactly one exists. Example: one
		// residential plus two others gives 3 entries; two residential plus two others gives 2.
		if (selected.size() == 1)
			eligibles.put(selected.keySet().iterator().next(), selected.values().iterator().next());
		return eligibles;
	}

	/**
	 * Marks the shown service completed and moves on to the next consent screen,
	 * the last step screen or the signed in state, then dismisses the view.
	 *
	 * @param context       The context.
	 * @param isFirstAction whether to skip the post consent and last step screens.
	 */
	public void navigateAfterSubmit(Context context, boolean isFirstAction)
	{
		// Outside authorized mode nothing is recorded and the view is only dismissed.
		if (authorized)
		{
			// Only the first response of the last shown service is marked completed; consent
			// values stay as they are.
			String afm = afmAccess.get(0).getAfm();
			updateLocalConsent(servicesData.getServicesInfo().get(afm).get(0), true);
			// pair is set only by a filtered show that had services and is never cleared in this
			// class.
			if (pair != null)
			{
				if (showPostConsent)
				{
					// Across the three branches the extra equals showPostConsent ||
					// !isFirstAction.
					Intent intent = new Intent(context, ConsentActivity_.class);
					intent.putExtra("showPostConsent", showPostConsent);
					if (context instanceof Activity)
						((Activity) context).startActivityForResult(intent, -1, null);
					else
						context.startActivity(intent, null);
				}
				else if (isFirstAction)
				{
					Intent intent = new Intent(context, ConsentActivity_.class);
					intent.putExtra("showPostConsent", false);
					if (context instanceof Activity)
						((Activity) context).startActivityForResult(intent, -1, null);
					else
						context.startActivity(intent, null);
				}
				else
				{
					Intent intent = new Intent(context, ConsentActivity_.class);
					intent.putExtra("showPostConsent", true);
					if (context instanceof Activity)
						((Activity) context).startActivityForResult(intent, -1, null);
					else
						context.startActivity(intent, null);
				}
			}
			else
				if (isFirstAction)
				{
					SignInManager.getInstanceAndRefresh(context);
					SignInManager.INSTANCE.notifyUserSignedIn(user);
				}
				else
				{
					Intent intent = new Intent(context, ConsentLastStepActivity_.class);
					intent.putExtra("user", user);
					if (context instanceof Activity)
						((Activity) context).startActivityForResult(intent, -1, null);
					else
						context.startActivity(intent, null);
				}
		}
		((ConsentInterface) getView()).dismiss();
	}

	/**
	 * Sends the given consent for all services of the user.
	 *
	 * @param consentResponse the consent to submit.
	 * @param context         the context.
	 */
	public void submitConsent(final ServicesResponse consentResponse, final Context context)
	{
		((ConsentInterface) getView()).showLoading();
		// Success and failure handling happen in the callback, which gets this presenter, the
		// response and the context.
		TaskResultCallback callback = new TaskResultCallback(this, consentResponse, context);
		SetConsentRequest request = new SetConsentRequest();
		request.setUcmIds(new ArrayList<>());
		// The same consent values go out for the ucm id of every response of every service, not
		// only the shown one.
		for (Map.Entry<String, ArrayList<ServicesResponse>> afm : servicesData.getServicesInfo().entrySet())
		{
			for (ServicesResponse service : afm.getValue())
				request.getUcmIds().add(service.getUcmId());
		}
		request.setPersonalDataProcessing(consentResponse.getConsent().getPersonalDataProcessing());
		request.setPersonalizedAdvertisement(consentResponse.getConsent().getPersonalizedAdvertisement());
		request.setProfilePreservation(consentResponse.getConsent().getProfilePreservation());
		request.setPersonalizedService(consentResponse.getConsent().getPersonalizedService());
		AccountClient repository = (AccountClient) userManager.api;
		AuthorizeResultMapper errorHandler = new AuthorizeResultMapper(1);
		// The guid comes from the repository's token storage at call time, not from the token
		// field.
		repository.getApiServices().setUsersConsent(repository.getSession().getYoloToken().getGuid(), repository.getChannel(), request)
				.enqueue(new ApiCallHandler<>(callback, errorHandler));
	}

	/**
	 * Marks every response with a matching tax id completed, across all services; when
	 * onlyCompleted is false it also copies the four consent values.
	 */
	public final void updateLocalConsent(final ServicesResponse consentResponse, final boolean onlyCompleted)
	{
		for (Map.Entry<String, ArrayList<ServicesResponse>> afm : servicesData.getServicesInfo().entrySet())
		{
			for (final ServicesResponse service : afm.getValue())
					if (service.getTaxId().equals(consentResponse.getTaxId()))
					{
						service.setCompleted(true);
						if (!onlyCompleted)
						{
							service.getConsent().setPersonalizedService(consentResponse.getConsent().getPersonalizedService());
							service.getConsent().setPersonalDataProcessing(consentResponse.getConsent().getPersonalDataProcessing());
							service.getConsent().setPersonalizedAdvertisement(consentResponse.getConsent().getPersonalizedAdvertisement());
							service.getConsent().setProfilePreservation(consentResponse.getConsent().getProfilePreservation());
						}
					}
		}
		// Written back and saved even when no tax id matched.
		token.setServicesData(servicesData);
		tokenStorage.saveYoloToken(token);
	}
}
