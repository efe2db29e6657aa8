/*
 * Builds an OkHttp URL loader factory around the OkHttpClient supplied by the application
 * component and registers it with Glide, for u_2 models read as InputStream.
 */
package dt.ote.poc.presentation

import android.content.Context
import b3.b_2
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import dt.ote.poc.OteApplication
import m3.u_2
import w3.a_2
import java.io.InputStream

/**
 * Integration needed for OkHttp load of Glide
 */
class MyAppGlideModule : a_2() {
    override fun c(
        context: Context,
        glide: b_2,
        registry: Registry?
    ) {
        // The application context must be an OteApplication; any other Application subclass makes
        // this cast throw.
        val okHttpClient = (context.applicationContext as OteApplication).getApplicationComponent().okHttpClientProvider.get()
        val factory = OkHttpUrlLoader.Factory(okHttpClient)
        // The model class, data class and factory are handed to Glide's registry in this order.
        glide.u.i(u_2::class.java, InputStream::class.java, factory)
    }
}
