/*
 * Zero-argument function that builds a DefaultBandwidthMeter seeded with country-specific starting
 * bitrate estimates. It resolves a country code, maps it to one group index per network class,
 * reads each class's estimate table at that index, and passes the results to the builder.
 */
package app.playback;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;
import dt.ote.poc.presentation.player.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

import java.util.HashMap;
import java.util.Locale;

public final class MediaSourceFactoryProvider extends Lambda implements Function0 {
    public final PlaybackManager playbackManager;

    @Override
    public Object invoke() {
        ImmutableList immutableList;
        Context context = this.playbackManager.context;
        Context applicationContext = context == null ? null : context.getApplicationContext();
        int sdkInt = Util.SDK_INT;
        TelephonyManager telephonyManager;
        String countryCode;
        // Prefer the network country, fall back to the default locale's country
        if (context != null && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                && !TextUtils.isEmpty(countryCode = telephonyManager.getNetworkCountryIso())) {
            // Both branches upper-case with Locale.US, which matches the upper-case ISO codes of
            // the country-groups table regardless of the device locale.
            if (countryCode != null) {
                countryCode = countryCode.toUpperCase(Locale.US);
            }
        } else {
            countryCode = Locale.getDefault().getCountry();
            if (countryCode != null) {
                countryCode = countryCode.toUpperCase(Locale.US);
            }
        }
        immutableList = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_COUNTRY_GROUPS.get(countryCode);
        if (immutableList == null) {
            immutableList = ImmutableList.of();
        }
        // A missing or empty group list falls back to 2 for every class. For example, an unlisted
        // country reads index 2 of the Wi-Fi, 2G, 3G, 4G and 5G NSA tables.
        if (immutableList.isEmpty()) {
            immutableList = ImmutableList.of(2, 2, 2, 2, 2);
        }
        HashMap hashMap = new HashMap(6);
        // Key 0 gets a fixed 1,000,000 and key 7 reuses the Wi-Fi estimate. Each other key pairs
        // with the table named on its line, read at group positions 0 to 4 in turn.
        hashMap.put(0, 1000000L);
        hashMap.put(2, DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_WIFI.get(((Number) immutableList.get(0)).intValue()));
        hashMap.put(3, DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_2G.get(((Number) immutableList.get(1)).intValue()));
        hashMap.put(4, DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_3G.get(((Number) immutableList.get(2)).intValue()));
        hashMap.put(5, DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_4G.get(((Number) immutableList.get(3)).intValue()));
        hashMap.put(9, DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_5G_NSA.get(((Number) immutableList.get(4)).intValue()));
        hashMap.put(7, DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_WIFI.get(((Number) immutableList.get(0)).intValue()));
        // Estimates use a sliding window with maximum weight 2000 and reset when the network type
        // changes. The order of iterating the map does not matter because each key is set
        // independently.
        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(applicationContext).setSlidingWindowMaxWeight(2000).setClock(Clock.DEFAULT).setResetOnNetworkTypeChange(true);
        for (Object key : hashMap.keySet()) builder.setInitialBitrateEstimate((Integer) key, (Long) hashMap.get(key));
        return builder.build();
    }

    public MediaSourceFactoryProvider(PlaybackManager playbackManager) {
        super(0);
        this.playbackManager = playbackManager;
    }
}
