package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's PhenotypeFlag (R8-renamed internals of Google's measurement SDK,
 * not served under these names). Called members only: the static f, which the hermetic-overrides
 * loader (retrofit2.w_2.get) touches before it reads the overrides file.
 */
public class l_2<T> {
    public static final Object f = new Object();
}
