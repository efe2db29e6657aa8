/*
 * Starts server requests for login flow selection and session id retrieval, and holds the API,
 * token storage, SDK configuration and context that the response handlers read from it.
 * chooseLoginFlow sends the credentials and lets a kind 1 SessionTokenHandler store the returned
 * token. fetchSessionId is used later in the login chain, after a token has been stored, when the
 * configuration enables session ids.
 */
package login;

import android.content.Context;

import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ApiLoginCredentialsRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.GetSessionIdRequest;
import gr.dorvovik.id.sdk.core.models.YoloToken;

import app.account.AccountClient;
import app.account.AccountService;
import app.account.SessionCookieCallback;
import app.login.response.GenericResponseMapper;
import app.login.response.YoloTokenMapper;

import callback.ApiCallHandler;
import callback.Callback;

/**
 * Interacts with the server to log in and fetch the session id
 */
public class SessionManager {

    /**
     * Cast to AccountClient wherever a request is made, so it must be that implementation.
     */
    public AccountService api;
    /**
     * Read directly by response handlers to save session info, the token and preference flags.
     */
    public TokenStorage storage;
    public SDKConfiguration configuration;
    public Context context;

    public SessionManager(final Context context,
                          final AccountService api,
                          final TokenStorage storage,
                          final SDKConfiguration configuration) {
        this.api = api;
        this.storage = storage;
        this.configuration = configuration;
        this.context = context;
    }

    /**
     * Asks for a session id at the welcome URL, not the main channel. SessionCookieCallback
     * handles the reply for the given token and callback.
     */
    public void fetchSessionId(final YoloToken token, final Callback<YoloToken> callback) {
        final AccountClient client = (AccountClient) api;
        // The MSISDN stays empty when the token has no user, and is otherwise taken from the
        // user's mobile number.
        String msisdn = "";
        if (token.getUser() != null) {
            msisdn = token.getUser().getMobileNumber();
        }
        final GetSessionIdRequest request = new GetSessionIdRequest(token.getInstallationId(),
                token.getTicket(),
                token.getYoloToken(),
                msisdn,
                token.getGuid());
        client.getApiServices().getSessionId(client.getWelcomeUrl(), request)
                .enqueue(new SessionCookieCallback(client, token, callback));
    }

    public void chooseLoginFlow(final ApiLoginCredentialsRequest data,
                                final String tenantId,
                                final Callback<YoloToken> callback) {
        // Kind 1 makes the handler store the session, installation id and token and log a login
        // event before calling back.
        final SessionTokenHandler sessionTokenHandler = new SessionTokenHandler(this, callback, 1);
        final AccountClient client = (AccountClient) api;
        // The client's configuration is passed to YoloTokenMapper, which turns the raw reply into
        // the YoloToken the handler expects.
        final YoloTokenMapper mapper = new YoloTokenMapper(new GenericResponseMapper(1), client.getConfiguration());
        client.getApiServices().firestarterChooseFlow(client.getChannel(), data, tenantId)
                .enqueue(new ApiCallHandler<>(sessionTokenHandler, mapper));
    }
}
