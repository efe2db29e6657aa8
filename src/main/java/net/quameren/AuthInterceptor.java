package net.quameren;

import androidx.appcompat.widget.t_2;

import gl.x_2;

import gr.dorvovik.id.sdk.core.models.SessionInfo;
import gr.dorvovik.id.sdk.core.models.YoloToken;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import logging2.StringUtils;

import login.TokenStorage;

import mo.e1_2;
import mo.g1_2;
import mo.l0_2;
import mo.n0_2;
import mo.q0_2;
import mo.r0_2;

import ro.g_2;

/**
 * Adds the session token to requests that carry no Authorization header, and strips an
 * Authorization header whose value is NONE.
 */
public class AuthInterceptor implements r0_2 {

    public final TokenStorage session;

    public AuthInterceptor(TokenStorage session) {
        this.session = session;
    }


    @Override
    public g1_2 a(g_2 chain) throws IOException {
        t_2 request = chain.f;

        SessionInfo sessionInfo = session.getSessionInfo();
        // A caller-set Authorization value wins over the session token. Without session info,
        // requests still go through the NONE check below.
        if (sessionInfo != null && !StringUtils.isNotEmpty(request.m("Authorization"))) {
            new LinkedHashMap<>();
            q0_2 url = (q0_2) request.c;
            String method = (String) request.d;
            e1_2 body = (e1_2) request.f;
            Map tags;
            if (((Map) request.g).isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = x_2.V((Map) request.g);
            }
            l0_2 headers = ((n0_2) request.e).d();
            // The value is "Bearer " plus the session id, e.g. "Bearer abc" for session id "abc".
            headers.a("Authorization", "Bearer " + sessionInfo.getSessionId());

            // Add cookie as well, if available
            YoloToken yoloToken = session.getYoloToken();
            String sessionId = yoloToken != null ? yoloToken.getSessionId() : "";
            // Cookie is added only when a yolo token exists and its session id is non-empty.
            if (StringUtils.isNotEmpty(sessionId)) {
                headers.a("Cookie", sessionId);
            }
            // The rebuilt request needs a url; a null one ends the call with
            // IllegalStateException.
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            n0_2 newHeaders = headers.d();
            byte[] emptyBytes = no.c_2.a;
            Map immutableTags;
            // Empty tags reuse gl.t_2.r. Otherwise they are copied into an unmodifiable map, so
            // later changes to tags cannot reach the sent request.
            if (tags.isEmpty()) {
                immutableTags = gl.t_2.r;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            return chain.b(new t_2(url, method, newHeaders, body, immutableTags));
        } else {
            if ("NONE".equals(request.m("Authorization"))) {
                new LinkedHashMap<>();
                q0_2 url = (q0_2) request.c;
                String method = (String) request.d;
                e1_2 body = (e1_2) request.f;
                Map tags;
                if (((Map) request.g).isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = x_2.V((Map) request.g);
                }
                l0_2 headers = ((n0_2) request.e).d();
                // A NONE value marks a request that is sent with no Authorization header at all,
                // never with the literal NONE.
                headers.f("Authorization");
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                n0_2 newHeaders = headers.d();
                byte[] emptyBytes = no.c_2.a;
                Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = gl.t_2.r;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                request = new t_2(url, method, newHeaders, body, immutableTags);
            }
        }

        return chain.b(request);
    }
}
