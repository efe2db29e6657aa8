/*
 * Saves three cookies for one URL in a PersistentCookieJar built by RetrofitProvider. It then
 * compares what the jar returns, what a SharedPrefsCookiePersistor reads from the store, and what
 * a second jar over the same preferences returns. Building a new jar over the same store is how
 * the test models an app restart.
 */
package app.cookies;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.di2.AppModule;
import app.di2.RetrofitProvider;
import app.prefs2.PreferenceKeys;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Provider;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The middleware session cookies (sign-in) as the app's cookie jar keeps them: in encrypted
 * preferences, so that a signed-in session outlives the app, while session-only and expired
 * cookies do not.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionCookieJarTest {

    private static Set<String> names(List<Cookie> cookies) {
        Set<String> names = new TreeSet<>();
        for (Cookie cookie : cookies) {
            names.add(cookie.name());
        }
        return names;
    }

    /**
     * An expiresAt of 0 leaves the cookie without an expiry, which OkHttp treats as a session
     * cookie.
     */
    private static Cookie cookie(String name, long expiresAt) {
        Cookie.Builder builder = new Cookie.Builder().name(name).value(name + "-value").domain("mw.example").path("/");
        return (expiresAt == 0 ? builder : builder.expiresAt(expiresAt)).build();
    }

    @Test
    public void onlyLiveStoredCookiesOutliveTheJar() {
        Context context = RuntimeEnvironment.getApplication();
        // Each get() opens the same preferences file with the same key, so all jars and the
        // persistor share one store.
        Provider<PreferenceKeys> preferences = () -> new PreferenceKeys(context, "secret", "pt_cookies.xml");
        HttpUrl url = HttpUrl.get("https://mw.example/api/start");
        long now = System.currentTimeMillis();

        PersistentCookieJar jar = (PersistentCookieJar) new RetrofitProvider(new AppModule(), preferences, 0).get();
        // login expires in one hour (3,600,000 ms), tab has no expiry, and old expired a second
        // ago.
        jar.saveFromResponse(url, Arrays.asList(cookie("login", now + 3_600_000), cookie("tab", 0), cookie("old", now - 1_000)));
        // The live jar still hands out the session cookie but drops the expired one.
        assertEquals(new TreeSet<>(Arrays.asList("login", "tab")), names(jar.loadForRequest(url)));
        // Only the cookie with a future expiry was written to preferences.
        assertEquals(new TreeSet<>(Arrays.asList("login")), names(new SharedPrefsCookiePersistor(preferences.get()).loadAllCookies()));

        PersistentCookieJar afterRestart = (PersistentCookieJar) new RetrofitProvider(new AppModule(), preferences, 0).get();
        assertEquals(new TreeSet<>(Arrays.asList("login")), names(afterRestart.loadForRequest(url)));
    }
}
