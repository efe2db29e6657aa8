/*
 * Stores cookies as encoded strings in a key-value preference store, one entry per cookie. The key
 * is built from scheme, domain, path and name. Each save or removal opens one editor, applies
 * every change and commits once. Loading decodes every stored value and skips empty ones and any
 * that fail to decode, so one bad entry does not stop the rest.
 */
package app.cookies;

import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;
import com.franmontiel.persistentcookiejar.persistence.SerializableCookie;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import app.prefs2.PrefsEditor;
import app.prefs2.PreferenceKeys;

public class SharedPrefsCookiePersistor implements CookiePersistor {

    public final PreferenceKeys prefs;

    public SharedPrefsCookiePersistor(PreferenceKeys prefs) {
        this.prefs = prefs;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        PrefsEditor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.putString(keyFor(cookie), new SerializableCookie().encode(cookie));
        }
        editor.commit();
    }

    public List<Cookie> loadAllCookies() {
        // getAll() is read twice: once to size the list and once to iterate it.
        List<Cookie> res = new ArrayList<Cookie>(prefs.getAll().size());
        for (Map.Entry<String, ?> cookieEntry : prefs.getAll().entrySet()) {
            // The cast sits outside the try, so only decoding failures are skipped silently.
            String serializedCookies = (String) cookieEntry.getValue();
            if ((serializedCookies != null) && (!(serializedCookies.length() == 0))) {
                try {
                    Cookie c = new SerializableCookie().decode(serializedCookies);
                    if (c != null)
                        res.add(c);
                } catch (Exception ignored) {
                }
            }
        }
        return res;
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        PrefsEditor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(keyFor(cookie));
        }
        editor.commit();
    }

    public static String keyFor(Cookie cookie) {
        // Non-secure cookies are keyed with the enum's text "HTTP" as scheme.
        Object scheme = cookie.secure() ? "https" : Proxy.Type.HTTP;
        return scheme + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }
}
