/*
 * Stand-in for the PersistentCookieJar library (jitpack only): turns a cookie into a string to store
 * and back. The string is the cookie's Set-Cookie form, base64-encoded, with its host-only flag
 * first.
 */
package com.franmontiel.persistentcookiejar.persistence;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SerializableCookie {

    public String encode(Cookie cookie) {
        String text = (cookie.hostOnly() ? "H" : "D") + cookie.toString();
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Returns null when the text does not hold a cookie. */
    public Cookie decode(String encoded) {
        String text;
        try {
            text = new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (text.length() < 2) return null;
        boolean hostOnly = text.charAt(0) == 'H';
        String setCookie = text.substring(1);
        Cookie parsed = Cookie.parse(HttpUrl.get("https://localhost/"), setCookie.replaceFirst("; domain=[^;]*", ""));
        if (parsed == null) return null;
        String domain = domainOf(setCookie);
        if (domain == null) return parsed;
        Cookie.Builder builder = new Cookie.Builder().name(parsed.name()).value(parsed.value()).path(parsed.path());
        if (hostOnly) builder.hostOnlyDomain(domain); else builder.domain(domain);
        if (parsed.persistent()) builder.expiresAt(parsed.expiresAt());
        if (parsed.secure()) builder.secure();
        if (parsed.httpOnly()) builder.httpOnly();
        return builder.build();
    }

    private static String domainOf(String setCookie) {
        for (String part : setCookie.split(";")) {
            String p = part.trim();
            if (p.regionMatches(true, 0, "domain=", 0, 7)) return p.substring(7);
        }
        return null;
    }
}
