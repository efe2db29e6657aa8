/*
 * Wraps certificate retrieval as a no-argument function. It reads the outer object's d, which must
 * be non-null, and casts each entry of d.c() to X509Certificate.
 */
package app.tls

import mo.k0_2
import okhttp3.internal.connection.f_2
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

class PeerCertificatesProvider(val outer: f_2) :
    Lambda<List<X509Certificate>>(0), () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        val d: k0_2 = outer.d!!
        return d.c().map { it as X509Certificate }
    }
}
