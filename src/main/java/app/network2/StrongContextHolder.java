/*
 * Holds a Context by a strong, replaceable reference, which keeps the context alive as long as the
 * holder lives.
 */
package app.network2;

import android.content.Context;

public class StrongContextHolder {
    public Context context;

    public StrongContextHolder(Context context) {
        this.context = context;
    }
}
