/*
 * Turns a login token response into a YoloToken that the sign-in screens consume. mapResponse runs
 * one pass over the response in a fixed order. It resolves the flow, copies the token and session
 * fields, and maps users through userMapper. It then wraps the services map in a ServicesData,
 * derives per-service residential flags and the consent prompt, builds one contract per
 * billing-profile asset with a role taken from the managed assets, and picks the login response
 * JSON. The later steps read the ServicesData stored on the token by the earlier step, so the
 * blocks must stay in this order.
 */
package app.login.response;

import collections.CollectionUtils;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ApiIdManagedAssetsModel;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ApiYoloTokenResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.AuthorizeAssetDetails;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesData;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.UserResponse;
import gr.dorvovik.id.sdk.core.models.ContractModel;
import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;
import gr.dorvovik.id.sdk.core.models.LoginInfo;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.YoloToken;

import logging2.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class YoloTokenMapper extends ResponseMapper {

    /**
     * Read only to check whether consent prompting is enabled (getShowConsent).
     */
    public final SDKConfiguration config;

    /**
     * Converts each API user into a User, both for the single signed-in user and for the list of
     * login suggestions.
     */
    public final GenericResponseMapper userMapper;

    public YoloTokenMapper(GenericResponseMapper userMapper, SDKConfiguration config) {
        super(0);
        this.userMapper = userMapper;
        this.config = config;
    }

    @Override
    public Object mapResponse(StatusResponse status) {

        // The status must be an ApiYoloTokenResponse; any other StatusResponse makes this cast
        // throw ClassCastException.
        ApiYoloTokenResponse tokenResponse = (ApiYoloTokenResponse) status;

        YoloToken yoloToken = new YoloToken();
        yoloToken.setFlow(tokenResponse.getFlow());
        // The top-level flow wins, and the nested model's flow is only a fallback. For example, a
        // top-level flow of null or "" with a model flow of "regAuth" gives the token the flow
        // "regAuth".
        if(StringUtils.isNullOrEmpty(yoloToken.getFlow()) && tokenResponse.getResponse() != null  && tokenResponse.getResponse().getModel() != null)
        {
            yoloToken.setFlow(tokenResponse.getResponse().getModel().getFlow());
        }
        // Exactly one outcome is chosen. The three special strings set their boolean and never
        // reach LoginFlowsEnum.selectedFlow, so loginFlow is not set for them; any other value,
        // null included, goes to selectedFlow.
        if(StringUtils.isEqual("regAuth", yoloToken.getFlow())){
            yoloToken.setRegAuth(true);
        }else if(StringUtils.isEqual("autoRegAuth", yoloToken.getFlow())) {
            yoloToken.setAutoRegAuth(true);
        }else if(StringUtils.isEqual("usernameExists", yoloToken.getFlow())) {
            yoloToken.setUsernameExist(true);
        }else{
            yoloToken.setLoginFlow(LoginFlowsEnum.selectedFlow(yoloToken.getFlow()));
        }
        yoloToken.setYoloToken(tokenResponse.getYolo());
        if (tokenResponse.getUserInfo() != null) {
            yoloToken.setGuid(tokenResponse.getUserInfo().getGuid());
        }
        yoloToken.setSessionId(tokenResponse.getSessionId());
        yoloToken.setInstallationId(tokenResponse.getInstallationId());
        yoloToken.setTicket(tokenResponse.getTicket());
        yoloToken.setNewbie(tokenResponse.isNewbie());
        yoloToken.setTokenType(tokenResponse.getTokenType());
        yoloToken.setAccessToken(tokenResponse.getAccessToken());

        // The users list is used only when userInfo is absent. With one user, that user becomes
        // the token's user and also the single suggestion, and it is mapped twice into two
        // separate objects. With three users, no user is set and all three become suggestions.
        // When userInfo is present, it alone becomes the user and no suggestions are set.
        if(tokenResponse.getUserInfo() == null && (tokenResponse.getResponse() != null &&  CollectionUtils.isNotEmpty(tokenResponse.getResponse().getUsers())))
        {
            if(tokenResponse.getResponse().getUsers().size() == 1){
                yoloToken.setUser(userMapper.mapUser(tokenResponse.getResponse().getUsers().get(0)));
            }

            if(tokenResponse.getResponse().getUsers().size() != 0){
                ArrayList<User> users = new ArrayList<>();
                for (int i = 0; i < tokenResponse.getResponse().getUsers().size(); i++) {
                    User user = userMapper.mapUser(tokenResponse.getResponse().getUsers().get(i));
                    users.add(user);
                }

                yoloToken.setLoginSuggestions(users);

            }
        } else if(tokenResponse.getUserInfo() != null){
            yoloToken.setUser(userMapper.mapUser(tokenResponse.getUserInfo()));
        }

        Map<String, ArrayList<ServicesResponse>> responseServices = tokenResponse.getServices();
        // The ServicesData is created even when the map is null, so getServicesData is non-null
        // for the rest of this method.
        ServicesData servicesData = new ServicesData(responseServices);
        yoloToken.setServicesData(servicesData);

        // A key is flagged residential unless some billing profile of some service under that key
        // is non-residential. For example, services with profiles [true] and [true, false] give
        // false. The flag starts again at true for each key.
        if(responseServices != null && !responseServices.isEmpty()){
            ServicesData services = yoloToken.getServicesData();
            boolean isResidential = true;
            for (String key: services.getServicesInfo().keySet()){
                isResidential = true;
                    ArrayList<ServicesResponse> asasasa = services.getServicesInfo().get(key);
                    Iterator<ServicesResponse> iterator = asasasa.iterator();
                    while (iterator.hasNext()){
                        ServicesResponse service = iterator.next();
                        List<AuthorizeAssetDetails.BillingProfile> bf = service.getBillingProfiles();
                        for(AuthorizeAssetDetails.BillingProfile b : bf){
                            if(!b.getResidential()){
                                isResidential = false;
                            }
                        }
                    }
                    services.getResidentialFlags().put(key, isResidential);

            }

            ServicesData serviceData = yoloToken.getServicesData();
            // Collects the keys that need a consent prompt. Within a key, services are scanned in
            // order. The first service with no consent, or one that is not eligible, ends that key
            // without adding it. The first eligible service whose four consent answers are all
            // null adds the key. For example, [eligible with answers, eligible all-null] adds the
            // key, while [ineligible, eligible all-null] does not.
            List<String> userServices = new LinkedList<>();
            if(serviceData != null && serviceData.getServicesInfo() != null){
                Set<Map.Entry<String,ArrayList<ServicesResponse>>> entry = serviceData.getServicesInfo().entrySet();
                for(Map.Entry<String, ArrayList<ServicesResponse>>  e : entry){
                    for( ServicesResponse currentService : serviceData.getServicesInfo().get(e.getKey())){
                        if(currentService.getConsent() != null && currentService.getConsent().isEligible()) {
                            if (currentService.getConsent().getPersonalDataProcessing() == null
                                    && currentService.getConsent().getPersonalizedAdvertisement() == null
                                    && currentService.getConsent().getPersonalizedService() == null
                                    && currentService.getConsent().getProfilePreservation() == null) {
                                userServices.add(e.getKey());
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }

            // showConsent becomes true only when at least one key qualifies and the configuration
            // allows consent; otherwise it keeps the token's default.
            if(userServices.size() > 0 && config.getShowConsent()) {
                yoloToken.setShowConsent(true);
            }
        }

        // Produces one ContractModel for every asset of every billing profile of every service
        // under every key. Null or empty lists are skipped at each level. Contracts are set
        // whenever the services map exists, even if the list ends up empty.
        ServicesData servicesDataObject = yoloToken.getServicesData();
        ArrayList<ApiIdManagedAssetsModel> idManagedAssetsModels = tokenResponse.getManagedAssets();
        ArrayList<ContractModel> contractModels = new ArrayList<>();
        Map<String, ArrayList<ServicesResponse>> option = servicesDataObject.getServicesInfo();
        if(option != null) {
            for (String key : option.keySet()) {
                List<ServicesResponse> optionsList = option.get(key);
                if(CollectionUtils.isEmpty(optionsList)){
                    continue;
                }
                for (ServicesResponse contract : optionsList) {
                    if(CollectionUtils.isEmpty(contract.getBillingProfiles())){
                        continue;
                    }
                    for (AuthorizeAssetDetails.BillingProfile billingProfile : contract.getBillingProfiles()) {
                        if(CollectionUtils.isEmpty(billingProfile.getAssets())){
                            continue;
                        }
                        for (AuthorizeAssetDetails.Asset asset : billingProfile.getAssets()) {
                            ContractModel model =
                                    new ContractModel(asset.getValue(),
                                            asset.getLabel(),
                                            asset.getType(),
                                            key,
                                            billingProfile.getBillingProfileNumber(),
                                            contract.getUcmId(),"");

                            // The role stays "" when no managed asset matches.
                            String role = "";

                            // The first matching managed asset sets the role and ends the search.
                            // UCMID compares against the contract's ucmId; MSISDN and
                            // TV_SUBSCRIBER_ID compare against the asset value; BILLING_ACCOUNT
                            // compares against the billing account. Managed assets of any other
                            // type are ignored.
                            if(!CollectionUtils.isEmpty(idManagedAssetsModels)){
                                for (ApiIdManagedAssetsModel aModel : idManagedAssetsModels){
                                    if(StringUtils.isEqual(aModel.getAssetType(),"UCMID")){
                                        if(StringUtils.isEqual(model.getUcmId(),aModel.getAsset())){
                                            role = aModel.getRole();
                                            break;
                                        }
                                    }
                                        else if(StringUtils.isEqual(aModel.getAssetType(),"MSISDN")){
                                        if(StringUtils.isEqual(model.getAsset(),aModel.getAsset())){
                                            role = aModel.getRole();
                                            break;
                                        }
                                    }
                                        else if(StringUtils.isEqual(aModel.getAssetType(),"BILLING_ACCOUNT")){
                                        if(StringUtils.isEqual(model.getBillingAccount(),aModel.getAsset())){
                                            role = aModel.getRole();
                                            break;
                                        }
                                    }
                                        else if(StringUtils.isEqual(aModel.getAssetType(),"TV_SUBSCRIBER_ID")){
                                        if(StringUtils.isEqual(model.getAsset(),aModel.getAsset())){
                                            role = aModel.getRole();
                                            break;
                                        }
                                    }
                                }
                            }

                            model.setRole(role);
                            contractModels.add(model);
                        }
                    }
                }
            }
            yoloToken.setContracts(contractModels);
        }

        // Picks the login response by precedence: the mazi login JSON, then the yolo JSON's
        // loginResponse, then the cookie JSON's loginResponse, then the pla token JSON, then the
        // generic JSON. If none is present, loginResponse is left unset.
        if (tokenResponse.getResponse() != null && tokenResponse.getResponse().getModel() != null
                && tokenResponse.getResponse().getModel().getInfo() != null) {
            LoginInfo loginInfo = tokenResponse.getResponse().getModel().getInfo();
            if(loginInfo != null){
                if(loginInfo.getMaziLoginJson() != null) {

                    yoloToken.setLoginResponse(loginInfo.getMaziLoginJson());

                } else if(loginInfo.getYoloJson() != null && loginInfo.getYoloJson().getLoginResponse() != null){
                    yoloToken.setLoginResponse(loginInfo.getYoloJson().getLoginResponse());

                } else if(loginInfo.getTheCookieJSON() != null && loginInfo.getTheCookieJSON().getLoginResponse() != null) {
                    yoloToken.setLoginResponse(loginInfo.getTheCookieJSON().getLoginResponse());

                } else if(loginInfo.getPlaTokenJson() != null){
                    yoloToken.setLoginResponse(loginInfo.getPlaTokenJson());

                } else if(loginInfo.getGenericJson() != null){
                    yoloToken.setLoginResponse(loginInfo.getGenericJson());
                } else if(loginInfo.getTheCookieJSON() != null){

                    CollectionUtils.isNotEmpty(loginInfo.getTheCookieJSON().getUserAccounts());
                }
            }
        }

        // Any field not covered above keeps the YoloToken default.
        return yoloToken;
    }

}
