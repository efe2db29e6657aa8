/*
 * Stand-in for the PersistentCookieJar library (jitpack only): where a jar keeps its persistent cookies.
 */
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookiePersistor {
    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);
}
