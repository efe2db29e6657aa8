/*
 * Stand-in for the PersistentCookieJar library (com.franmontiel.persistentcookiejar, served only from
 * jitpack, which is not reachable here): the cookie jar type the app's own jar implements.
 */
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
}
