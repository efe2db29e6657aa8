/*
 * Built from a Context and passed to this package's verifier and trust manager constructors; it
 * declares no fields.
 */
package app.network2;

import android.content.Context;

import java.lang.ref.WeakReference;

public class WeakContextWrapper {

    public WeakContextWrapper(Context context) {
        new WeakReference<>(context);
    }
}
