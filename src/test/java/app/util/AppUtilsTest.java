/*
 * Checks AppUtils.removePrefList against a SharedPreferences placed directly into the static
 * AppUtils.prefs, which tearDown clears so later tests start without one. A list is kept as a
 * value under its key, its length under key#LENGTH and its items under key[i]. Removal drops the
 * key, the length and items 0 to length-1, and leaves all other keys alone.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored lists behind the app's saved settings: removing one by its key. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @After
    public void tearDown() {
        AppUtils.prefs = null;
    }

    @Test
    public void removesTheListItsLengthAndItemsButKeepsItemsOfANegativeLength() {
        try {
            // With prefs still null the call must fail with a RuntimeException.
            AppUtils.removePrefList("channels");
            fail("preferences must be set up first");
        } catch (RuntimeException expected) {
            // no preferences yet
        }

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pt-lists", Context.MODE_PRIVATE);
        // channels has length 2, so channels[2] lies beyond it and must survive. order has length
        // -1, so none of its items go, and its length key stays as well.
        prefs.edit().putString("channels", "x").putInt("channels#LENGTH", 2).putString("channels[0]", "ch1")
                .putString("channels[1]", "ch2").putString("channels[2]", "beyond").putString("other", "kept")
                .putString("order", "y").putInt("order#LENGTH", -1).putString("order[0]", "p1").commit();
        AppUtils.prefs = prefs;

        AppUtils.removePrefList("channels");
        assertFalse(prefs.contains("channels"));
        assertFalse(prefs.contains("channels#LENGTH"));
        assertFalse(prefs.contains("channels[0]") || prefs.contains("channels[1]"));
        assertEquals("beyond", prefs.getString("channels[2]", null));
        assertEquals("kept", prefs.getString("other", null));

        AppUtils.removePrefList("order");
        assertFalse(prefs.contains("order"));
        assertTrue(prefs.contains("order#LENGTH"));
        assertEquals("p1", prefs.getString("order[0]", null));
    }
}
