/*
 * Attaches credentials from the token storage to outgoing OkHttp requests. When a session exists
 * and the request has no Authorization header, a copy is sent with a Bearer header from the
 * session id, plus a Cookie header from the yolo token's session id when that id is non-empty.
 */
package net.quameren;

import gr.dorvovik.id.sdk.core.models.SessionInfo;
import gr.dorvovik.id.sdk.core.models.YoloToken;

import java.io.IOException;

import logging2.StringUtils;

import login.TokenStorage;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    public final TokenStorage session;

    public AuthInterceptor(TokenStorage session) {
        this.session = session;
    }


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        SessionInfo sessionInfo = session.getSessionInfo();
        if (sessionInfo != null && !StringUtils.isNotEmpty(request.header("Authorization"))) {
            // newBuilder keeps the url, method, body and tags of the request
            Request.Builder builder = request.newBuilder();
            builder.addHeader("Authorization", "Bearer " + sessionInfo.getSessionId());

            // Add cookie as well, if available
            YoloToken yoloToken = session.getYoloToken();
            String sessionId = yoloToken != null ? yoloToken.getSessionId() : "";
            if (StringUtils.isNotEmpty(sessionId)) {
                builder.addHeader("Cookie", sessionId);
            }
            return chain.proceed(builder.build());
        } else {
            // Reached when there is no session or the request already has an Authorization header;
            // an exact "NONE" value is stripped, so a caller can send a request with no
            // credentials at all.
            if ("NONE".equals(request.header("Authorization"))) {
                request = request.newBuilder().removeHeader("Authorization").build();
            }
        }

        return chain.proceed(request);
    }
}
