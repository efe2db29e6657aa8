/*
 * Decides whether a URI with the one accepted authority may be used, and caches the answer in the
 * volatile cachedFlag for the rest of the process. Other authorities are logged and rejected
 * without touching the cache. The first caller computes the answer under lock, with double-checked
 * locking, so only one thread does the package lookups.
 */
package app.measurement;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.util.Log;

public abstract class PhenotypeHelper {
    public static volatile OptionalValue<Boolean> cachedFlag = (OptionalValue<Boolean>) (OptionalValue) com.google.android.gms.internal.measurement.m_2.r;
    public static final Object lock = new Object();

    public static boolean isEnabled(Context context, Uri uri) {
        String authority = uri.getAuthority();
        if (!"com.google.android.gms.phenotype".equals(authority)) {
            // String.valueOf keeps a null authority from failing here; it is logged as null.
            int length = String.valueOf(authority).length();
            Log.e("PhenotypeClientHelper", new StringBuilder(length + 91).append(authority).append(" is an unsupported authority. Only com.google.android.gms.phenotype authority is supported.").toString());
            return false;
        }
        // Fast path without the lock; volatile makes a value published by another thread visible
        // here.
        if (cachedFlag.isPresent()) {
            return cachedFlag.get().booleanValue();
        }
        synchronized (lock) {
            // Checked again under the lock, because another thread may have filled the cache while
            // this one waited.
            if (cachedFlag.isPresent()) {
                return cachedFlag.get().booleanValue();
            }
            boolean supported = false;
            // Passes when this app is the provider's package itself or when the authority resolves
            // to a provider owned by that package.
            boolean resolved = "com.google.android.gms".equals(context.getPackageName());
            if (!resolved) {
                ProviderInfo resolveContentProvider = context.getPackageManager().resolveContentProvider("com.google.android.gms.phenotype", 0);
                resolved = resolveContentProvider != null && "com.google.android.gms".equals(resolveContentProvider.packageName);
            }
            if (resolved) {
                PackageManager packageManager = context.getPackageManager();
                // If the package is not found, supported stays false.
                try {
                    // system app or updated system app
                    if ((packageManager.getApplicationInfo("com.google.android.gms", 0).flags & 129) != 0) {
                        supported = true;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
            // Every outcome, false included, is cached, so later calls in this process never redo
            // the lookups.
            cachedFlag = new com.google.android.gms.internal.measurement.n_2<>(Boolean.valueOf(supported));
            return cachedFlag.get().booleanValue();
        }
    }
}
