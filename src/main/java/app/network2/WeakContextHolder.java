/*
 * Keeps a Context through a final weak reference, so the holder does not prevent collection and
 * get may later return null.
 */
package app.network2;

import android.content.Context;

import java.lang.ref.WeakReference;

public class WeakContextHolder {

    public final WeakReference<Context> contextRef;

    public WeakContextHolder(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

}
