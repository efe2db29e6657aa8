package androidx.appcompat.app;

import android.content.Context;

/**
 * Stand-in for the R8-renamed context module of the ID SDK's component that
 * logging.AppUtils.getImageLoader makes and drops while it sets up the component's builder (the
 * builder keeps no such module). It only holds the context it is given.
 */
public final class b_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }
}
