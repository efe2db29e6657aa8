/*
 * Caches the advertising ID and its limit-ad-tracking value for a per-package time read from
 * FlagKeys.adIdCacheTime, measured on the elapsed-realtime clock. getAdvertisingIdIfConsented and
 * getHashedAdvertisingId both go through fetchAdvertisingId, which reads and refills the three
 * shared fields. The cache-hit check ignores the package name, so all callers share one cached ID.
 */
package app.measurement2;

import android.os.SystemClock;
import android.util.Pair;

import adid.AdIdClient;
import adinfo.AdIdInfo;
import app.measurement.ConsentFlags;
import com.google.android.gms.measurement.internal.k_2;
import com.google.android.gms.measurement.internal.o_2;
import time.DeviceClock;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Objects;

public final class AdvertisingIdHelper extends HostedComponent {
    public String advertisingId;
    /**
     * Elapsed-realtime milliseconds, not wall time, after which the cached ID is fetched again.
     */
    public long advertisingIdExpiryMillis;
    public boolean limitAdTracking;

    public AdvertisingIdHelper(ComponentHost host) {
        super(host);
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Deprecated
    public final String getHashedAdvertisingId(String packageName) {
        checkState();
        String id = (String) fetchAdvertisingId(packageName).first;
        MessageDigest messageDigest = o_2.B();
        if (messageDigest == null) {
            return null;
        }
        // Hashes the ID's default-charset bytes, reads the digest as a positive number and prints
        // it as uppercase hex zero-padded to at least 32 digits.
        return String.format(Locale.US, "%032X", new Object[]{new BigInteger(1, messageDigest.digest(id.getBytes()))});
    }

    @Deprecated
    public final Pair<String, Boolean> fetchAdvertisingId(String packageName) {
        checkState();
        Objects.requireNonNull((DeviceClock) ((k_2) this.host).n);
        long elapsed = SystemClock.elapsedRealtime();
        if (this.advertisingId != null && elapsed < this.advertisingIdExpiryMillis) {
            return new Pair<>(this.advertisingId, Boolean.valueOf(this.limitAdTracking));
        }
        long dimension = ((k_2) this.host).g.getLong(packageName, FlagKeys.adIdCacheTime);
        // Expiry is set before the fetch, so even a failed fetch is cached: at elapsed 10000 with
        // a cache time of 60000, the next fetch happens from 70000.
        this.advertisingIdExpiryMillis = elapsed + dimension;
        try {
            AdIdInfo advertIdInfo = AdIdClient.getInfo(((k_2) this.host).a);
            this.advertisingId = "";
            String id = advertIdInfo.id;
            if (id != null) {
                this.advertisingId = id;
            }
            this.limitAdTracking = advertIdInfo.limitAdTracking;
        } catch (Exception e) {
            ((k_2) this.host).a().m.d("Unable to get advertising id", e);
            // On failure the ID becomes empty, but limitAdTracking keeps its previous value.
            this.advertisingId = "";
        }
        return new Pair<>(this.advertisingId, Boolean.valueOf(this.limitAdTracking));
    }

    public final Pair<String, Boolean> getAdvertisingIdIfConsented(String packageName, ConsentSettings consentSettings) {
        ConsentFlags.isEnabled();
        // When the consent flag is enabled and consent does not allow the ad ID, this returns an
        // empty ID and false without touching the cache.
        if (((k_2) this.host).g.isEnabled(null, FlagKeys.adIdConsentFlag) && !consentSettings.allowsAdId()) {
            return new Pair<>("", Boolean.FALSE);
        }
        return fetchAdvertisingId(packageName);
    }
}
