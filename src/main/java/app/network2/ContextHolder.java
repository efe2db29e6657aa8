/*
 * Keeps a Context only weakly, so the context can be collected and the reference may then yield
 * null; the field itself can be replaced.
 */
package app.network2;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ContextHolder {
    public WeakReference<Context> contextRef;

    public ContextHolder(Context context) {
        this.contextRef = new WeakReference<Context>(context);
    }
}
