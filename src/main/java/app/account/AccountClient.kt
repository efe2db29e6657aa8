package app.account

import android.content.Context
import android.util.Log

import app.login.response.AddressAccountMapper
import app.login.response.GenericResponseMapper
import app.login.response.PaymentInfoMapper
import app.json.DateDeserializer
import app.json.DateSerializer
import app.retrofit.annotations.CachePolicies
import app.retrofit.annotations.CachingConverterFactory
import login.TokenStorage
import net.quameren.AuthInterceptor
import net.quameren.LoggingInterceptor
import net.quameren.OfflineCacheInterceptor
import net.quameren.ResponseCacheInterceptor
import requestmapping.ValidateRegisterUserRequestMapper
import callback.ApiCallHandler
import callback.Callback

import gr.dorvovik.id.sdk.core.SDKConfiguration
import gr.dorvovik.id.sdk.core.adapter.ApiServices
import gr.dorvovik.id.sdk.core.adapter.TlsSocketFactory
import gr.dorvovik.id.sdk.core.adapter.retrofit.ConnectivityInterceptor
import gr.dorvovik.id.sdk.core.adapter.entity.request.UpdateUserDetailsRequest
import gr.dorvovik.id.sdk.core.adapter.entity.request.ValidateRegisterUserRequest
import gr.dorvovik.id.sdk.core.models.GenericResponse
import gr.dorvovik.id.sdk.core.models.RegisterAccount
import gr.dorvovik.id.sdk.core.models.User

import java.io.File
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import mo.a1_2
import mo.e1_2
import mo.n0_2
import mo.o_2
import mo.s0_2
import mo.v0_2
import mo.x0_2

import retrofit2.m0_2

import com.google.gson.GsonBuilder

open class AccountClient(
    val configuration: SDKConfiguration,
    val appContext: Context,
    val sslSocketFactory: SSLSocketFactory?,
    val trustManagers: Array<TrustManager>?,
    val hostnameVerifier: HostnameVerifier?,
    var session: TokenStorage) : AccountService {

    val apiServices: ApiServices

    val channel: String? = configuration.getChannel()
    val welcomeUrl: String? = configuration.getWelcomeURL()

    /**
     * createClient runs during construction, so configuration, session and the TLS arguments must
     * already be set. channel and welcomeUrl are initialised above, before this block.
     */
    init {
        val retrofitBuilder = m0_2()
        val clientBuilder = createClient(retrofitBuilder, appContext);
        val builder = GsonBuilder()
        builder.registerTypeAdapter(Date::class.java, DateSerializer())
        builder.registerTypeAdapter(Date::class.java, DateDeserializer())
        retrofitBuilder.a(configuration.getBaseURL())
        (retrofitBuilder.d).add(vp.a_2(builder.create()))
        retrofitBuilder.c(clientBuilder)
        apiServices = retrofitBuilder.b().b(ApiServices::class.java)
    }


    override fun updateUser(user: User, callback: Callback<User>) {
        val request: UpdateUserDetailsRequest = UpdateUserDetailsRequest()
        request.setFirstname(user.getFirstName())
        request.setLastname(user.getLastName())
        request.setOtegroupAlternativeEmail(user.getRecoverEmail())
        request.setOtegroupAlternativeMSISDN(user.getRecoverPhone())

        val requestMapper: PaymentInfoMapper = PaymentInfoMapper(1)
        // The token guid is read from session at each call, not cached when the client is built.
        apiServices.updateUserDetails(session.getYoloToken().getGuid(), channel, request)
            .t(ApiCallHandler<User>(callback, requestMapper))

    }

    override fun checkCredentials(userName: String, callback: Callback<GenericResponse>) {
        val callHandler: ApiCallHandler<GenericResponse> = ApiCallHandler(callback, GenericResponseMapper(0))
        apiServices.checkCredentialsAvailability(userName, channel).t(callHandler)
    }

    override fun registerAccount(user: User, callback: Callback<RegisterAccount>) {
        val requestMapper: ValidateRegisterUserRequestMapper = ValidateRegisterUserRequestMapper()
        val responseMapper: AddressAccountMapper = AddressAccountMapper(1)
        val request: ValidateRegisterUserRequest = ValidateRegisterUserRequest()
        request.setIntroduceRequest(requestMapper.createIntroduceRequest())
        requestMapper.fillRegistration(user, request)
        apiServices.doRegisterAccount(request, channel).t(ApiCallHandler(callback, responseMapper))
    }

    fun createClient(retrofitBuilder: m0_2, context: Context): x0_2 {
        val builder = x0_2().a()
        builder.a(ConnectivityInterceptor(context))
        builder.y = no.c_2.b("timeout", configuration.getConnectionTimeout().toLong(), TimeUnit.SECONDS)
        builder.z = no.c_2.b("timeout", configuration.getReadTimeout().toLong(), TimeUnit.SECONDS)
        builder.A = no.c_2.b("timeout", configuration.getWriteTimeout().toLong(), TimeUnit.SECONDS)

        if (configuration.getCacheEnabled()) {
            val cacheMB = configuration.getCacheMBSize()
            // For example, 10 MB gives 10 * 1024 * 1024 = 10,485,760 bytes.
            val cacheSize = cacheMB * 1024 * 1024
            val cacheLocation = mo.i_2(context.cacheDir, cacheSize.toLong())
            builder.k = cacheLocation

            // Both maps are passed to CachingConverterFactory and ResponseCacheInterceptor as the
            // same instances, so what one records the other reads. Passing copies would separate
            // them.
            val factoryCache: HashMap<Int, Boolean> = HashMap<Int, Boolean>()
            val factoryStream: HashMap<Int, Boolean> = HashMap<Int, Boolean>()

            val factories: ArrayList<retrofit2.i_2> = ArrayList<retrofit2.i_2>()
            factories.add(CachePolicies.DEFAULT)

            retrofitBuilder.e.add(CachingConverterFactory(factories, factoryCache, factoryStream))

            builder.c.add(
                ResponseCacheInterceptor(
                    configuration, factoryCache,
                    factoryStream, cacheLocation
                )
            )

            builder.d.add(OfflineCacheInterceptor())
        }

        if (configuration.getLoggingHttpRequests()) builder.a(LoggingInterceptor(4))

        // The interceptor keeps the session object passed here. Reassigning session later does not
        // change it for clients already built.
        builder.a(AuthInterceptor(session))

        // Test environments use the supplied TLS setup; all others get certificate pinning
        if (configuration.getBaseURL().contains("staging-a.example")
            || configuration.getBaseURL().contains("staging-b.example")
        ) {

            try {
                try {
                    // If trustManagers is null or empty, or its first entry is not an
                    // X509TrustManager, the exception is caught and only the socket factory is
                    // applied.
                    builder.d(sslSocketFactory, trustManagers!![0] as X509TrustManager)
                } catch (e: Exception) {
                    builder.c(sslSocketFactory)
                }
                // D is cleared only when the supplied verifier differs from the current u.
                if (hostnameVerifier != builder.u) {
                    builder.D = null
                }
                builder.u = hostnameVerifier
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        } else {
            // Both hosts get the same two sha256 values.
            val pinner = o_2().a("login.example", "sha256/5kJvNEMw0KjrCAu7eXY5HZdvyCS13BbA0VJG1RSP91w=")
                .a("login.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
                .a("portal.example", "sha256/5kJvNEMw0KjrCAu7eXY5HZdvyCS13BbA0VJG1RSP91w=")
                .a("portal.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=").b()

            builder.b(pinner)

            try {
                val tlsSocketFactory: TlsSocketFactory = TlsSocketFactory()
                builder.d(tlsSocketFactory, tlsSocketFactory.getTrustManager())
            } catch (exc: KeyManagementException) {
                Log.d("Force TSL Protocol", "Failed to create Socket connection ")
                exc.printStackTrace()
            } catch (exc: NoSuchAlgorithmException) {
                Log.d("Force TSL Protocol", "Failed to create Socket connection ")
                exc.printStackTrace()
            }
        }
        return x0_2(builder)
    }

    /**
     * Each call builds a new client, with its own cache maps and interceptors, instead of reusing
     * apiServices.
     */
    fun createApiServices(): ApiServices {
        val retrofitBuilder = m0_2()
        val clientBuilder = createClient(retrofitBuilder, appContext)
        val builder = GsonBuilder()
        builder.registerTypeAdapter(Date::class.java, DateSerializer())
        builder.registerTypeAdapter(Date::class.java, DateDeserializer())
        // Everything from the first "o/" onward is cut, so "base/o/rest" becomes "base/". The
        // match is on any "o/", including one at the end of an earlier path segment. Without "o/"
        // the whole URL is kept.
        val base_URL_substring = configuration.getBaseURL().split("o/")
        retrofitBuilder.a(if (base_URL_substring.isNotEmpty()) base_URL_substring[0] else "")
        retrofitBuilder.d.add(vp.a_2(builder.create()))
        retrofitBuilder.c(clientBuilder)
        return retrofitBuilder.b().b(ApiServices::class.java)

    }


    override fun uploadAvatar(file: File, callback: Callback<Void>) {
        val requestFile = a1_2(file, s0_2.b("multipart/form-data"))
        val key = "file"
        val filename = file.name;

        // Build the Content-Disposition value with quoted name and filename
        val disposition = StringBuilder()
        disposition.append("form-data; name=")
        val quoting: ql.d_2 = v0_2.k
        quoting.b(disposition, key)
        if (filename != null) {
            disposition.append("; filename=")
            quoting.b(disposition, filename)
        }
        val dispositionValue = disposition.toString()

        val namesAndValues = ArrayList<String>(20)
        // Header names may only contain printable ASCII characters
        for (index in 0 until 19) {
            val ch = "Content-Disposition"[index]
            if (ch < '!' || ch > '~') {
                throw IllegalArgumentException(
                    no.c_2.i("Unexpected char %#04x at %d in header name: %s", ch.code, index,
                        "Content-Disposition").toString()
                )
            }
        }
        namesAndValues.add("Content-Disposition")
        // The disposition value is trimmed before it is stored as the header value.
        namesAndValues.add(dispositionValue.trim())
        val headers = n0_2(namesAndValues.toTypedArray(), null)
        // The part is rejected if its headers carry Content-Type or Content-Length. Only
        // Content-Disposition is added above, so these checks pass.
        if (headers.b("Content-Type") != null) {
            throw IllegalArgumentException("Unexpected header: Content-Type")
        }
        if (headers.b("Content-Length") != null) {
            throw IllegalArgumentException("Unexpected header: Content-Length")
        }

        val body = v0_2.a_2(headers, requestFile, null)
        val description = e1_2.c(s0_2.b("multipart/form-data"), "Sample description");
        apiServices.uploadAvatar(session.getYoloToken().getGuid(), channel, description, body).t(ApiCallHandler(callback))
    }


}
