/*
 * Stand-in for com.google.android.gms.measurement.internal.o_2 (R8-renamed internals of Google's
 * measurement SDK, not served under these names): value helpers of the measurement runtime
 * (parameter values, campaign parameters of a referrer, events, replies to a bundle receiver).
 * Called members only.
 */
package com.google.android.gms.measurement.internal;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.m0_2;

import app.measurement2.BundleParcel;
import app.measurement2.EventParcel;

public class o_2 {
    /** longest string parameter value kept; longer ones are cut */
    static final int MAX_STRING_LENGTH = 100;
    /** referrer query parameters and the campaign keys they go to */
    private static final String[][] CAMPAIGN_KEYS = {
            {"utm_campaign", "campaign"}, {"utm_source", "source"}, {"utm_medium", "medium"},
            {"utm_term", "term"}, {"utm_content", "content"}, {"utm_id", "campaign_id"},
            {"gclid", "gclid"}};

    private final k_2 measurement;

    public o_2(k_2 measurement) {
        this.measurement = measurement;
    }

    /** Hands value to the receiver (under the key "", where the app's bundle receiver reads it). */
    public void P(m0_2 receiver, String value) {
        Bundle reply = new Bundle();
        reply.putString("", value);
        try {
            receiver.K(reply);
        } catch (Exception e) {
            measurement.a().i.d("Error returning string value to wrapper", e);
        }
    }

    /** The campaign parameters of a referrer URI ("?utm_source=..."), or null if it has none. */
    public Bundle f0(Uri uri) {
        if (uri == null || !uri.isHierarchical()) {
            return null;
        }
        Bundle campaign = new Bundle();
        for (String[] keys : CAMPAIGN_KEYS) {
            String value = uri.getQueryParameter(keys[0]);
            if (value != null && !value.isEmpty()) {
                campaign.putString(keys[1], value);
            }
        }
        return campaign.isEmpty() ? null : campaign;
    }

    /**
     * A parameter value in the form events keep: text (cut to MAX_STRING_LENGTH), whole numbers
     * and booleans as Long, other numbers as Double; null for any other type.
     */
    public Object s(String key, Object value) {
        if (value instanceof String || value instanceof CharSequence) {
            String text = value.toString();
            return text.length() > MAX_STRING_LENGTH ? text.substring(0, MAX_STRING_LENGTH) : text;
        }
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        return null;
    }

    /** Puts a value made by s() into the bundle under key (null removes the key). */
    public void z(Bundle bundle, String key, Object value) {
        if (value == null) {
            bundle.remove(key);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else {
            bundle.putString(key, value.toString());
        }
    }

    /**
     * An event of the app: a copy of params with each value made by s() (dropped where s() gives
     * null) unless keepParams, in which case the copy is taken as it is; null when rejectEmpty is
     * set and no parameter is left.
     */
    public EventParcel J(String appId, String name, Bundle params, String origin, long timestamp, boolean keepParams, boolean rejectEmpty) {
        Bundle copy = params != null ? new Bundle(params) : new Bundle();
        if (!keepParams) {
            for (String key : params != null ? params.keySet() : copy.keySet()) {
                z(copy, key, s(key, copy.get(key)));
            }
        }
        if (rejectEmpty && copy.isEmpty()) {
            measurement.a().i.d("Event of app has no parameters left", appId);
            return null;
        }
        return new EventParcel(name, new BundleParcel(copy), origin, timestamp);
    }
}
