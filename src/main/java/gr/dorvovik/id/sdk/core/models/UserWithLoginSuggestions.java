/*
 * Bundles the outcome of a login lookup: one user, a list of suggested users, or only flags,
 * depending on which constructor built it. Each constructor fills its own subset of fields and
 * leaves the rest at false or null, so a reader should check the flags or nulls that match the
 * path that created the instance. The user and servicesData can also be set later through setters.
 */
package gr.dorvovik.id.sdk.core.models;

import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesData;

import java.io.Serializable;
import java.util.ArrayList;

public class UserWithLoginSuggestions implements Serializable {
    private boolean isNewbie;
    private boolean showConsent;
    private boolean isAutoRegAuth;
    private boolean isRegAuth;
    private boolean invalidYolo;
    private boolean isUsernameExists;
    private String tokenType;
    private User user;
    private ArrayList<User> loginSuggestions;
    private ServicesData servicesData;

    /**
     * Only constructor that sets isUsernameExists and tokenType; neither has a setter, so on every
     * other path they stay false and null.
     */
    public UserWithLoginSuggestions(boolean isUsernameExists, String tokenType) {

        this.isUsernameExists = isUsernameExists;

        this.tokenType = tokenType;

    }

    public UserWithLoginSuggestions(User user, boolean isAutoRegAuth, boolean isNewbie, boolean showConsent) {
        this.user = user;
        this.isAutoRegAuth = isAutoRegAuth;
        this.isNewbie = isNewbie;
        this.showConsent = showConsent;
    }

    /**
     * Only way to set loginSuggestions, which has no setter; the user stays null here.
     */
    public UserWithLoginSuggestions(ArrayList<User> loginSuggestions, boolean isAutoRegAuth, boolean isNewbie, boolean showConsent) {
        this.loginSuggestions = loginSuggestions;
        this.isAutoRegAuth = isAutoRegAuth;
        this.showConsent = showConsent;
        this.isNewbie = isNewbie;
    }

    /**
     * Sets only invalidYolo; every other field keeps its default.
     */
    public UserWithLoginSuggestions(boolean invalidYolo) {
        this.invalidYolo = invalidYolo;
    }

    /**
     * Takes the same flags as the single-user form plus isRegAuth, with no user and no
     * suggestions.
     */
    public UserWithLoginSuggestions(boolean isRegAuth, boolean isAutoRegAuth, boolean isNewbie, boolean showConsent) {
        this.isRegAuth = isRegAuth;
        this.isAutoRegAuth = isAutoRegAuth;
        this.showConsent = showConsent;
        this.isNewbie = isNewbie;
    }

    public ArrayList<User> getLoginSuggestions() {
        return loginSuggestions;
    }

    public ServicesData getServicesData() {
        return servicesData;
    }

    public String getTokenType() {
        return tokenType;
    }

    public User getUser() {
        return user;
    }

    public boolean isAutoRegAuth() {
        return isAutoRegAuth;
    }

    public boolean isInvalidYolo() {
        return invalidYolo;
    }

    public boolean isNewbie() {
        return isNewbie;
    }

    public boolean isRegAuth() {
        return isRegAuth;
    }

    public boolean isShowConsent() {
        return showConsent;
    }

    public boolean isUsernameExists() {
        return isUsernameExists;
    }

    public void setAutoRegAuth(boolean autoRegAuth) {
        isAutoRegAuth = autoRegAuth;
    }

    public void setNewbie(boolean newbie) {
        isNewbie = newbie;
    }

    public void setRegAuth(boolean regAuth) {
        isRegAuth = regAuth;
    }

    public void setServicesData(ServicesData servicesData) {
        this.servicesData = servicesData;
    }

    public void setShowConsent(boolean showConsent) {
        this.showConsent = showConsent;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "UserWithLoginSuggestions{" +
                "user=" + user +
                ", loginSuggestions=" + loginSuggestions +
                '}';
    }
}
