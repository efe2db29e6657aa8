/*
 * Handles the reply to a SayTicketResponse call by copying the JSESSIONID and dtCookie values from
 * Set-Cookie headers into the given YoloToken. It saves that token through the presenter's session
 * and then passes the token to the wrapped callback. A transport failure is turned into an
 * AuthException carrying the throwable's message.
 */
package app.account;


import callback.Callback;

import auth.sdk.error.AuthException;

import gr.dorvovik.id.sdk.core.adapter.entity.response.SayTicketResponse;
import gr.dorvovik.id.sdk.core.models.YoloToken;

import okhttp3.Headers;

import retrofit2.Call;
import retrofit2.Response;

import logging2.StringUtils;

/**
 * Callback that handles the Session Cookie and will then call the responseCallback
 */
public class SessionCookieCallback implements retrofit2.Callback<SayTicketResponse> {
    public final AccountClient presenter;
    public final YoloToken token;
    public final Callback callback;

    public SessionCookieCallback(AccountClient presenter, YoloToken token, Callback callback) {
        this.presenter = presenter;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<SayTicketResponse> call, Response<SayTicketResponse> response) {
        Headers headers = response.headers();
        int size = headers.size();
        // Get session cookies from headers and set them to current session
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            int unusedValue = StringUtils.ZERO;
            if (name.length() != 0 && name.equals("Set-Cookie")) {
                String cookie = headers.value(i);
                if (cookie != null && cookie.startsWith("JSESSIONID")) {
                    // Only the name=value part before the first semicolon is kept; for example
                    // "JSESSIONID=abc; Path=/; HttpOnly" becomes "JSESSIONID=abc".
                    String[] parts = cookie.split(";");
                    if (parts.length > 0) {
                        cookie = parts[0];
                    }
                    this.token.setSessionId(cookie);
                } else if (cookie != null && cookie.startsWith("dtCookie")) {
                    String[] parts = cookie.split(";");
                    if (parts.length > 0) {
                        cookie = parts[0];
                    }
                    this.token.setDtCookie(cookie);
                }

                // The token is saved once for each Set-Cookie header, even when that cookie
                // matched neither prefix.
                presenter.getSession().saveYoloToken(this.token);
            }
        }

        // The token is passed on whether or not any session cookie was found, and the HTTP status
        // is not checked first.
        this.callback.onSuccess(token);
    }

    @Override
    public void onFailure(Call<SayTicketResponse> call, Throwable throwable) {
        // Only the message of the throwable is kept in the AuthException.
        callback.onError(new AuthException(throwable.getMessage()));
    }
}
