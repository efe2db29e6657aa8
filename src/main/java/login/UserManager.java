/*
 * Sends user-related requests: password change, user update and user details. User details are
 * cached in the ValueHolder singleton: MultiResultHandler fills the cache when a fetch succeeds,
 * and updateUser clears it so the next fetchUser goes back to the server. All requests read the
 * guid and access token from the AccountClient session.
 */
package login;

import gr.dorvovik.id.sdk.core.adapter.entity.request.ChangePasswordRequest;
import gr.dorvovik.id.sdk.core.models.ChangePassword;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.YoloToken;

import strings.StringBuilderFactory;
import app.account.AccountClient;
import app.account.AccountService;
import app.flags.ValueHolder;
import app.login.response.ChangePasswordMapper;
import app.login.response.GenericResponseMapper;
import logging2.StringUtils;

import callback.ApiCallHandler;
import callback.Callback;

/**
 * Handles interaction with the server
 */
public class UserManager {
    public AccountService api;
    public TokenStorage storage;

    public UserManager(final AccountService api, TokenStorage storage) {
        this.api = api;
        this.storage = storage;
    }

    public void changePassword(final String newPassword, final Callback<ChangePassword> callback) {
        final AccountClient client = (AccountClient) api;
        final ChangePasswordRequest request = new ChangePasswordRequest(newPassword);
        final ChangePasswordMapper changePasswordMapper = new ChangePasswordMapper();

        // The guid goes in the path and the access token goes in a Bearer authorization header,
        // both from the current session token.
        client.getApiServices().changePassword(client.getSession().getYoloToken().getGuid(),
                client.getChannel(),
                request,
                StringBuilderFactory.create("Bearer ").append(client.getSession().getYoloToken().getAccessToken()).toString())
                .enqueue(new ApiCallHandler(callback, changePasswordMapper));
    }

    public synchronized void updateUser(User user,
                                        final Callback<User> callback) {
        // The cache is cleared before the update is sent, so a fetchUser made while the update is
        // running asks the server again instead of returning the old user.
        ValueHolder.getInstance().value = null;
        ((AccountClient) api).updateUser(user, callback);
    }

    /**
     * Returns the cached user, or fetches the user details from the server
     */
    public synchronized void fetchUser(final Callback<User> callback) {
        // A cached user is returned synchronously, so the callback may run before this method
        // returns.
        if ((User) ValueHolder.getInstance().value != null) {
            callback.onSuccess((User) ValueHolder.getInstance().value);
            return;
        }
        // Kind 1 makes the handler cache the fetched user and then forward it to the callback.
        final MultiResultHandler handler = new MultiResultHandler(this, callback);
        final AccountClient client = (AccountClient) api;
        final YoloToken token = client.getSession().getYoloToken();
        // A missing token or an empty guid sends no request; the callback gets onError with a null
        // exception through the handler.
        if (token != null && !StringUtils.isNullOrEmpty(token.getGuid())) {
            final GenericResponseMapper mapper = new GenericResponseMapper(1);
            client.getApiServices().userDetails(token.getGuid(), client.getChannel())
                    .enqueue(new ApiCallHandler<>(handler, mapper));
        } else {
            handler.onError(null);
        }
    }

    /**
     * Reads the token saved in TokenStorage, not the one held by the client session.
     */
    public YoloToken getToken() {
        return storage.getYoloToken();
    }
}
