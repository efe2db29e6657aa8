/*
 * Maps numeric response codes to error kinds, each pairing a code with a string resource for the
 * message shown to the user. fromResponseCode picks the constant whose code matches, or
 * GENERIC_ERROR when none does, and writes the status, server text, user and ids onto it, using
 * parseServerInfo to split the id string. Enum constants are single shared instances, so these
 * written fields are seen by every holder of the same constant, and a later call replaces earlier
 * values.
 */
package gr.dorvovik.id.sdk.core.exception;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.adapter.entity.response.UserResponse;

import logging2.StringUtils;

public enum ErrorType {
    GENERIC_ERROR(-2, R.string.systemError),
    COMMUNICATION_ERROR(-1, R.string.generic_error_no_internet),
    CONNECTION_TIMEOUT(-8, R.string.generic_error_internet_timeout),
    NO_INTERNET_CONNECTION(-9, R.string.generic_error_no_internet_connection),
    NO_ROUTE_TO_HOST_EXCEPTION(-10, R.string.generic_error_no_internet),
    CONNECT_EXCEPTION(-11, R.string.generic_error_no_internet),
    UNKNOWN_HOST_EXCEPTION(-12, R.string.generic_error_no_internet),
    MAPPING_ERROR(-3, R.string.systemError),
    PASS_RECOVERY_NONE_OPTIONS(-4, R.string.pass_recovery_none_options),
    SEARCH_NOT_ASSET_FOUND(-5, R.string.search_asset_not_found),
    SDP_LOGIN_NOT_CELLULAR(-6, R.string.sdp_login_non_cellular),



    GENERAL_MISSING_DATA(2, R.string.errorMessage_generic_error),
    WRONG_CREDENTIALS(900, R.string.errorMessage_wrong_credentials),
    ACCOUNT_MISMATCH(-7, R.string.auth_request_account_mismatch_error),
    TECHNICAL_ERROR(300, R.string.errorMessage_generic_error),
    USERNAME_EXISTS(10, R.string.errorMessage_username_exists),
    INVALID_DATA(1, R.string.errorMessage_invalid_data),
    PROVISIONING_ERROR(7, R.string.errorMessage_provisioning_error),
    EMAIL_EXISTS(11, R.string.errorMessage_email_exists),
    PASSWORD_POLICY_VIOLATION(15, R.string.errorMessage_password_policy_violation),
    ERROR_GETTING_GUID(18, R.string.errorMessage_error_getting_guid),
    GUID_INVALID(19, R.string.errorMessage_guid_invalid),
    LDAP_SEARCH_ERROR(27, R.string.errorMessage_ldap_search_error),
    PS_VALIDATE_ASSOCIATION_FAILED(23, R.string.errorMessage_generic_error),
    FACEBOOK_ACCOUNT_EXISTS(28, R.string.errorMessage_facebook_account_exists),
    FACEBOOK_ID_EXISTS(29, R.string.errorMessage_facebook_id_exists),
    MSISDN_EXISTS(31, R.string.errorMessage_msisdn_exists),
    PARENT_GUID_NOT_FOUND(32, R.string.errorMessage_parent_guid_not_found),
    INVALID_USERNAME(44, R.string.errorMessage_invalid_username),
    INVALID_PASSWORD_EXPIRATION(55, R.string.errorMessage_invalid_password_expiration),
    INVALID_STATUS(56, R.string.errorMessage_invalid_status),

    CONSENT_ERROR(160, R.string.errorMessage_generic_error),
    RLC_INFO_MISALIGNMENT(130, R.string.errorMessage_generic_error),

    INVALID_TOKEN(600, R.string.errorMessage_invalid_token),

    INVALID_YOLO(6969, R.string.systemError),

    BAD_REQUEST(400, R.string.systemError),
    USER_NOT_FOUND(399, R.string.errorMessage_user_not_found),
    UNAUTHORIZED(401, R.string.systemError),
    FORBIDDEN(403, R.string.systemError),
    NOT_FOUND(404, R.string.systemError),

    TIMEOUT(-1001, R.string.systemError),
    CONNECTION_ISSUE(-1003, R.string.systemError),
    CONNECTION_LOST(-1005, R.string.systemError),

    NOT_ACCEPTABLE(406, R.string.systemError),
    REQUEST_ENTITY_TOO_LARGE(413, R.string.systemError),
    UNSUPPORTED_MEDIA_TYPE(415, R.string.systemError),
    INTERNAL_SERVER_ERROR(500, R.string.systemError),
    BAD_GATEWAY(502, R.string.systemError),
    SERVICE_UNAVAILABLE(503, R.string.systemError),
    GATEWAY_TIMEOUT(504, R.string.systemError),
    HTTP_VERSION_NOT_SUPPORTED(505, R.string.systemError),

    /**
     * Code 0 is matched like any other, so fromResponseCode with code 0 returns UNKNOWN rather
     * than GENERIC_ERROR.
     */
    UNKNOWN(0, R.string.errorMessage_generic_error); // Unknown error

    /**
     * Per-call details that nothing here resets, so a field the latest call did not write still
     * holds an earlier value; responseMessage is written only on the no-match path of
     * fromResponseCode.
     */
    public String responseMessage;
    public String userId;
    public String serverId;
    public UserResponse userInfo;
    private String serverResponseMessage;
    public int statusCode;

    /**
     * Fixed per constant: responseCode is what fromResponseCode matches against, and messageId is
     * the string resource for the user-facing text.
     */
    public final int messageId;
    public final int responseCode;

    ErrorType(int code, int messageId) {
        this.messageId = messageId;
        this.responseCode = code;
    }

    // Splits "serverId|userId" into the error's serverId and userId
    public static ErrorType parseServerInfo(ErrorType error, String serverId) {

        // Example: "srv7|u42" splits into ["srv7","u42"] and sets both ids; "|u42" leaves serverId
        // unchanged; "srv7|" yields only ["srv7"] because String.split drops trailing empty
        // strings, so userId keeps its old value.
        if (StringUtils.isNotEmpty(serverId)) {
            String[] ids = serverId.split("\\|");

            if (ids.length > 0 && StringUtils.isNotEmpty(ids[0])) {
                error.serverId = ids[0];
            }

            if (ids.length > 1 && StringUtils.isNotEmpty(ids[1])) {
                error.userId = ids[1];
            }
        }
        return error;
    }

    /**
     * Records the status and server text on the shared UNKNOWN constant and returns it;
     * responseMessage and the ids are left as they were.
     */
    public static ErrorType unknownWithStatus(int status, String serverError) {
        UNKNOWN.statusCode = status;
        UNKNOWN.serverResponseMessage = serverError;
        return UNKNOWN;
    }

    public static ErrorType fromResponseCode(int status, int code, String responseMessage, String serverId, UserResponse user) {
        ErrorType errorType = null;
        // All codes are distinct, so at most one constant matches; the loop does not stop early
        // and would keep the last-declared match if a duplicate code were added. Example: code 401
        // yields UNAUTHORIZED, while 999 matches nothing.
        for (ErrorType error : ErrorType.values()) {
            if (error.responseCode == code) {
                errorType = error;
            }
        }
        if (errorType != null) {
            // On a match only serverResponseMessage is set and responseMessage keeps its earlier
            // value; a null user leaves the earlier userInfo in place.
            errorType.serverResponseMessage = responseMessage;
            errorType.statusCode = status;
            if (user != null) {
                errorType.userInfo = user;
            }
            errorType = ErrorType.parseServerInfo(errorType, serverId);
            return errorType;
        }
        // No match: GENERIC_ERROR gets the text in both message fields, so code 999 with message
        // "x" returns GENERIC_ERROR with both fields equal to "x".
        GENERIC_ERROR.responseMessage = responseMessage;
        GENERIC_ERROR.serverResponseMessage = responseMessage;
        GENERIC_ERROR.statusCode = status;
        if (user != null) {
            GENERIC_ERROR.userInfo = user;
        }
        ErrorType.parseServerInfo(GENERIC_ERROR, serverId);
        return GENERIC_ERROR;
    }

    public String getServerResponseMessage() {
        return serverResponseMessage;
    }


}
