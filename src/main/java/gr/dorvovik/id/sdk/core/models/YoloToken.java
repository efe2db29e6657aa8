/*
 * Carries the state of a login session between steps: tokens and ids, the chosen user or suggested
 * users, the flow both as a raw string and as a LoginFlowsEnum, assorted flags, contracts,
 * services data, and an untyped login response. Fields are filled through setters, while the copy
 * constructor carries over only the session identity part. getLoginResponse converts the stored
 * response to a class the caller picks by serializing it with Gson and parsing it back.
 */
package gr.dorvovik.id.sdk.core.models;

import com.google.gson.Gson;

import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesData;

import java.io.Serializable;
import java.util.ArrayList;

public class YoloToken implements Serializable {

    private String accessToken;
    private String guid;
    private String yoloToken;
    private String sessionId;
    private String token;
    private ArrayList<ContractModel> contracts;
    private String serviceId;
    /**
     * flow holds the raw string and loginFlow the enum; nothing here keeps them in step, so
     * setting one leaves the other unchanged, and LoginFlowsEnum.selectedFlow can derive the enum
     * from the string.
     */
    private String flow;
    private User user;
    private String ticket;
    private boolean newbie;
    private boolean showConsent;
    private ArrayList<User> loginSuggestions;
    private String dtCookie;
    /**
     * These flags, with newbie and showConsent, mirror those of UserWithLoginSuggestions; nothing
     * here copies them across, so callers set each one.
     */
    private boolean isAutoRegAuth;
    private boolean isRegAuth;
    private String userId;
    private String installationId;
    private String tokenType;
    private boolean isSelectUser;
    private LoginFlowsEnum loginFlow;
    private boolean isUsernameExist;

    /**
     * Any object; getLoginResponse(Class) reshapes it into a concrete type, while
     * getLoginResponse() returns it as stored.
     */
    private Object loginResponse;

    private ServicesData servicesData;

    public YoloToken() {
    }

    /**
     * Copies accessToken, ticket, guid, yoloToken, sessionId, installationId, user and dtCookie;
     * every other field starts at its default of null or false. The User reference is shared, not
     * cloned, so changes to that User show in both tokens.
     */
    public YoloToken(YoloToken yoloToken) {
        this.accessToken = yoloToken.getAccessToken();
        this.ticket = yoloToken.getTicket();
        this.guid = yoloToken.getGuid();
        this.yoloToken = yoloToken.getYoloToken();
        this.sessionId = yoloToken.getSessionId();
        this.installationId = yoloToken.getInstallationId();
        this.user = yoloToken.getUser();
        this.dtCookie = yoloToken.getDtCookie();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public ArrayList<ContractModel> getContracts() {
        return contracts;
    }

    public String getDtCookie() {
        return dtCookie;
    }

    public String getFlow() {
        return flow;
    }

    public String getGuid() {
        return guid;
    }

    public String getInstallationId() {
        return installationId;
    }

    public LoginFlowsEnum getLoginFlow() {
        return loginFlow;
    }

    // Converts the stored response to the requested type via a JSON round trip
    public <T> T getLoginResponse(Class<T> clazz) {
        try {
            String json = "";
            try {
                json = new Gson().toJson(loginResponse);
            } catch (Exception ignored) {

            }
            return new Gson().fromJson(json, clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public ArrayList<User> getLoginSuggestions() {
        return loginSuggestions;
    }

    public String getServiceId() {
        return serviceId;
    }

    public ServicesData getServicesData() {
        return servicesData;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTicket() {
        return ticket;
    }

    public String getToken() {
        return token;
    }

    public String getTokenType() {
        return tokenType;
    }

    public User getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public String getYoloToken() {
        return yoloToken;
    }

    public boolean isAutoRegAuth() {
        return isAutoRegAuth;
    }

    public boolean isNewbie() {
        return newbie;
    }

    public boolean isRegAuth() {
        return isRegAuth;
    }

    public boolean isSelectUser() {
        return isSelectUser;
    }

    public boolean isShowConsent() {
        return showConsent;
    }

    public boolean isUsernameExist() {
        return isUsernameExist;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAutoRegAuth(boolean autoRegAuth) {
        isAutoRegAuth = autoRegAuth;
    }

    public void setContracts(ArrayList<ContractModel> contracts) {
        this.contracts = contracts;
    }

    public void setDtCookie(String dtCookie) {
        this.dtCookie = dtCookie;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }

    public void setLoginFlow(LoginFlowsEnum loginFlow) {
        this.loginFlow = loginFlow;
    }

    public void setLoginResponse(Object loginResponse) {
        this.loginResponse = loginResponse;
    }

    public void setLoginSuggestions(ArrayList<User> loginSuggestions) {
        this.loginSuggestions = loginSuggestions;
    }

    public void setNewbie(boolean newbie) {
        this.newbie = newbie;
    }

    public void setRegAuth(boolean regAuth) {
        isRegAuth = regAuth;
    }

    public void setSelectUser(boolean selectUser) {
        isSelectUser = selectUser;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServicesData(ServicesData servicesData) {
        this.servicesData = servicesData;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setShowConsent(boolean showConsent) {
        this.showConsent = showConsent;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsernameExist(boolean usernameExist) {
        this.isUsernameExist = usernameExist;
    }

    public void setYoloToken(String yoloToken) {
        this.yoloToken = yoloToken;
    }

    @Override
    public String toString() {
        return "YoloToken{" +
                "accessToken='" + accessToken + '\'' +
                ", guid='" + guid + '\'' +
                ", yoloToken='" + yoloToken + '\'' +
                ", user=" + user +
                '\'' +
                ", installationId=" + installationId + '\'' +
                ", sessionId=" + sessionId +
                ", dtCookie=" + dtCookie +
                '}';
    }

    /**
     * Raw counterpart of getLoginResponse(Class): returns the stored object without conversion,
     * possibly null.
     */
    public Object getLoginResponse() {
        return loginResponse;
    }
}
