/*
 * Keeps OkHttp cookies in an in-memory cache and mirrors the persistent ones to a
 * preferences-backed persistor. The constructor seeds the cache with everything the persistor can
 * decode. A response adds every cookie to the cache but writes only persistent ones to storage. A
 * request sweeps the whole cache, drops expired cookies from both cache and storage, and returns
 * the live ones that match the URL. Both callbacks are synchronized on the jar, so a sweep and a
 * save never interleave.
 */
package app.cookies;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * ClearableCookieJar that keeps cookies in a cache and persists the persistent ones.
 */
public class PersistentCookieJar implements ClearableCookieJar {

    public CookieCache cache;
    public CookiePersistor persistor;

    public PersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;

        // Both casts require exactly these implementations or their subclasses; any other
        // CookieCache or CookiePersistor fails here with ClassCastException.
        List<Cookie> persistCookies = ((SharedPrefsCookiePersistor) persistor).loadAllCookies();

        ((SetCookieCache) cache).addAll(persistCookies);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        // Session cookies reach only the cache, so they last only as long as this jar instance.
        persistor.saveAll(filterPersistentCookies(cookies));
    }

    /**
     * Returns only the cookies that should be persisted.
     */
    private static List<Cookie> filterPersistentCookies(List<Cookie> cookies) {
        List<Cookie> persistentCookies = new ArrayList<>();

        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistentCookies.add(cookie);
            }
        }
        return persistentCookies;
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookiesToRemove = new ArrayList<>();
        List<Cookie> validCookies = new ArrayList<>();

        Iterator<Cookie> it = cache.iterator();
        while (it.hasNext()) {
            Cookie currentCookie = it.next();
            // Expiry is checked before matching, so an expired cookie is pruned even when it does
            // not match this URL.
            if (currentCookie.expiresAt() < System.currentTimeMillis()) {
                cookiesToRemove.add(currentCookie);
                it.remove();
            } else if (currentCookie.matches(url)) {
                validCookies.add(currentCookie);
            }
        }

        // Runs even when nothing expired; the persistor then commits an edit with no changes.
        persistor.removeAll(cookiesToRemove);

        return validCookies;
    }
}
