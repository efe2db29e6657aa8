/*
 * Checks that findStoreOwner walks nested context wrappers down to the activity and returns that
 * activity's very lifecycleScope instance. The application context and null must both give null.
 */
package app.ui.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContextWrapper;
import android.view.ContextThemeWrapper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How views find the screen whose lifetime their work follows (AndroidUtilsKt.findStoreOwner). */
@RunWith(RobolectricTestRunner.class)
public class FindStoreOwnerTest {

    @Test
    public void unwrapsToTheActivityAndAPlainContextHasNone() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Two layers of wrapping, so the lookup has to unwrap base contexts more than once to
        // reach the activity.
        ContextWrapper wrapped = new ContextWrapper(new ContextThemeWrapper(activity, 0));

        assertSame(LifecycleOwnerKt.getLifecycleScope(activity), AndroidUtilsKt.findStoreOwner(wrapped));
        assertNull(AndroidUtilsKt.findStoreOwner(RuntimeEnvironment.getApplication()));
        assertNull(AndroidUtilsKt.findStoreOwner(null));
    }
}
