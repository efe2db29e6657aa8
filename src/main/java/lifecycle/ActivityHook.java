/*
 * Lets an implementer receive the Activity it is attached to.
 */
package lifecycle;

import android.app.Activity;

public interface ActivityHook {

    void attachActivity(Activity activity);
}
