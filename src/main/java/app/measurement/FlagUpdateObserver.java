/*
 * Content observer created without a Handler; every change notification atomically increments the
 * shared counter l_2.h.
 */
package app.measurement;

import android.database.ContentObserver;
import com.google.android.gms.internal.measurement.l_2;

public final class FlagUpdateObserver extends ContentObserver {
    public FlagUpdateObserver() {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        l_2.h.incrementAndGet();
    }
}
