/*
 * Hostname verifier handed out by HostnameVerifierProvider. Its answer for each host and session
 * comes from HttpsURLConnection's default verifier, which is read afresh on every call.
 */
package app.network2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class AcceptAllHostnameVerifier implements HostnameVerifier {
    public AcceptAllHostnameVerifier(WeakContextWrapper contextWrapper) {
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Delegate to the platform's default hostname check
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
