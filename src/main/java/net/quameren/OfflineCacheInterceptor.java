package net.quameren;

import androidx.appcompat.widget.t_2;

import gl.x_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import mo.e1_2;
import mo.g1_2;
import mo.l0_2;
import mo.m0_2;
import mo.n0_2;
import mo.q0_2;
import mo.r0_2;

import ro.g_2;

/**
 * Rewrites every request so it is answered from the cache only, through the Cache-Control value
 * "public, only-if-cached".
 */
public class OfflineCacheInterceptor implements r0_2 {

    @Override
    public g1_2 a(g_2 chain) throws IOException {
        t_2 request = chain.f;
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
        headers.f("Pragma");
        // Replace any Cache-Control header with the cache-only one
        m0_2 validator = n0_2.s;
        validator.a("Cache-Control");
        validator.b("public, only-if-cached", "Cache-Control");
        // Removing before adding leaves the cache-only value as the sole Cache-Control header.
        headers.f("Cache-Control");
        headers.c("Cache-Control", "public, only-if-cached");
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
        return chain.b(new t_2(url, method, newHeaders, body, immutableTags));
    }
}
