/*
 * Holds the ID SDK's settings as plain fields, each starting from the default given at its
 * declaration. Setters store whatever they get without checking it. Only getBaseURL does more than
 * return its field: it checks the system property on every call and lets a non-empty value win
 * over the stored URL.
 */
package gr.dorvovik.id.sdk.core;

/**
 * How the ID SDK is set up by the app that embeds it: where the ID service is, the channel the app
 * identifies itself with, network timeouts and cache, and what the sign-in screens show.
 *
 * The base URL can be pointed elsewhere without rebuilding through the system property
 * {@value #BASE_URL_PROPERTY} (for example at the local stand-in of the ID service).
 */
public class SDKConfiguration {

    /** System property that, when set, replaces the configured base URL. */
    public static final String BASE_URL_PROPERTY = "idsdk.baseUrl";

    /**
     * This is used only while the system property is unset or empty, and it can be replaced
     * through setBaseURL.
     */
    private String baseURL = "http://localhost:8089/";
    private String channel = "TV";
    /**
     * The consent, welcome and SDP values stay null until their setters are called.
     */
    private String consentURL;
    private String welcomeURL;
    private String sdpUrl;
    private String sdpUsername;
    private String sdpPassword;
    /**
     * The connection, read and write timeouts each start at 30 and are set separately.
     */
    private int connectionTimeout = 30;
    private int readTimeout = 30;
    private int writeTimeout = 30;
    /**
     * Caching is on by default, with a size of 10.
     */
    private boolean cacheEnabled = true;
    private int cacheMBSize = 10;
    /**
     * HTTP request logging starts off, as does every boolean here that has no initializer.
     */
    private boolean loggingHttpRequests;
    /**
     * The default is 0.5f, and any float is accepted by the setter.
     */
    private float disabledAlpha = 0.5f;
    private boolean nonDorvovikApp;
    private boolean loginShowCloseButton = true;
    private boolean whatIsDorvovikIdPopupFromBottom;
    private boolean useSessionId;
    /**
     * The validation code length bounds default to 4 and 6, and each is set on its own.
     */
    private int phoneValidationCodeMinLength = 4;
    private int phoneValidationCodeMaxLength = 6;
    /**
     * TV, mobile and fixed assets are all shown unless turned off.
     */
    private boolean showTVAssets = true;
    private boolean showMobileAssets = true;
    private boolean showFixedAssets = true;
    private boolean hideRegisterCardViewDetails;
    /**
     * Consent is shown by default, while the post-login step is skipped only when
     * dontShowPostLogin is set to true.
     */
    private boolean showConsent = true;
    private boolean dontShowPostLogin;

    public String getBaseURL() {
        // The property is read on each call rather than once, so setting or clearing it takes
        // effect at the next call.
        String override = System.getProperty(BASE_URL_PROPERTY);
        // A null or empty property counts as unset. For example, with the property set to "" and
        // nothing else changed, this returns the default base URL.
        return override != null && !override.isEmpty() ? override : baseURL;
    }

    /**
     * This changes only the stored URL; while the property holds a non-empty value, getBaseURL
     * keeps returning the property.
     */
    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getConsentURL() {
        return consentURL;
    }

    public void setConsentURL(String consentURL) {
        this.consentURL = consentURL;
    }

    public String getWelcomeURL() {
        return welcomeURL;
    }

    public void setWelcomeURL(String welcomeURL) {
        this.welcomeURL = welcomeURL;
    }

    public String getSdpUrl() {
        return sdpUrl;
    }

    public void setSdpUrl(String sdpUrl) {
        this.sdpUrl = sdpUrl;
    }

    public String getSdpUsername() {
        return sdpUsername;
    }

    public void setSdpUsername(String sdpUsername) {
        this.sdpUsername = sdpUsername;
    }

    public String getSdpPassword() {
        return sdpPassword;
    }

    public void setSdpPassword(String sdpPassword) {
        this.sdpPassword = sdpPassword;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    /**
     * The name uses the get prefix even though the value is a boolean.
     */
    public boolean getCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public int getCacheMBSize() {
        return cacheMBSize;
    }

    public void setCacheMBSize(int cacheMBSize) {
        this.cacheMBSize = cacheMBSize;
    }

    public boolean getLoggingHttpRequests() {
        return loggingHttpRequests;
    }

    public void setLoggingHttpRequests(boolean loggingHttpRequests) {
        this.loggingHttpRequests = loggingHttpRequests;
    }

    public float getDisabledAlpha() {
        return disabledAlpha;
    }

    public void setDisabledAlpha(float disabledAlpha) {
        this.disabledAlpha = disabledAlpha;
    }

    /**
     * This flag keeps the is prefix, unlike the other boolean getters.
     */
    public boolean isNonDorvovikApp() {
        return nonDorvovikApp;
    }

    public void setNonDorvovikApp(boolean nonDorvovikApp) {
        this.nonDorvovikApp = nonDorvovikApp;
    }

    public boolean getLoginShowCloseButton() {
        return loginShowCloseButton;
    }

    public void setLoginShowCloseButton(boolean loginShowCloseButton) {
        this.loginShowCloseButton = loginShowCloseButton;
    }

    public boolean getWhatIsDorvovikIdPopupFromBottom() {
        return whatIsDorvovikIdPopupFromBottom;
    }

    public void setWhatIsDorvovikIdPopupFromBottom(boolean whatIsDorvovikIdPopupFromBottom) {
        this.whatIsDorvovikIdPopupFromBottom = whatIsDorvovikIdPopupFromBottom;
    }

    public boolean getUseSessionId() {
        return useSessionId;
    }

    public void setUseSessionId(boolean useSessionId) {
        this.useSessionId = useSessionId;
    }

    public int getPhoneValidationCodeMinLength() {
        return phoneValidationCodeMinLength;
    }

    public void setPhoneValidationCodeMinLength(int phoneValidationCodeMinLength) {
        this.phoneValidationCodeMinLength = phoneValidationCodeMinLength;
    }

    public int getPhoneValidationCodeMaxLength() {
        return phoneValidationCodeMaxLength;
    }

    public void setPhoneValidationCodeMaxLength(int phoneValidationCodeMaxLength) {
        this.phoneValidationCodeMaxLength = phoneValidationCodeMaxLength;
    }

    public boolean getShowTVAssets() {
        return showTVAssets;
    }

    public void setShowTVAssets(boolean showTVAssets) {
        this.showTVAssets = showTVAssets;
    }

    public boolean getShowMobileAssets() {
        return showMobileAssets;
    }

    public void setShowMobileAssets(boolean showMobileAssets) {
        this.showMobileAssets = showMobileAssets;
    }

    public boolean getShowFixedAssets() {
        return showFixedAssets;
    }

    public void setShowFixedAssets(boolean showFixedAssets) {
        this.showFixedAssets = showFixedAssets;
    }

    public boolean getHideRegisterCardViewDetails() {
        return hideRegisterCardViewDetails;
    }

    public void setHideRegisterCardViewDetails(boolean hideRegisterCardViewDetails) {
        this.hideRegisterCardViewDetails = hideRegisterCardViewDetails;
    }

    public boolean getShowConsent() {
        return showConsent;
    }

    public void setShowConsent(boolean showConsent) {
        this.showConsent = showConsent;
    }

    public boolean getDontShowPostLogin() {
        return dontShowPostLogin;
    }

    public void setDontShowPostLogin(boolean dontShowPostLogin) {
        this.dontShowPostLogin = dontShowPostLogin;
    }
}
