/*
 * Builds a Retrofit ApiServices on a configured OkHttp client and sends account calls through it:
 * updating user details, checking a user name, registering an account and uploading an avatar
 * file. The init block calls createClient before building Retrofit, because createClient also adds
 * a call adapter factory to that same Retrofit builder. That client chains interceptors for
 * connectivity, optional response caching, optional logging and auth. It then picks a TLS setup
 * from the base URL. Each call enqueues through ApiCallHandler, mostly with a mapper that turns
 * the API response into the model handed to the callback.
 */
package app.account

import android.content.Context
import android.util.Log

import app.login.response.AddressAccountMapper
import app.login.response.GenericResponseMapper
import app.login.response.PaymentInfoMapper
import app.login.response.ResponseMapper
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
import gr.dorvovik.id.sdk.core.adapter.entity.response.GenericSuccessResponse
import gr.dorvovik.id.sdk.core.adapter.entity.response.RegisterAccountResponse
import gr.dorvovik.id.sdk.core.adapter.entity.response.UpdateUserResponse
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

import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import com.google.gson.GsonBuilder

/**
 * The three TLS parameters are read only when the base URL selects the test-environment branch in
 * createClient, and that branch requires the socket factory and verifier to be non-null.
 */
open class AccountClient(
    val configuration: SDKConfiguration,
    val appContext: Context,
    val sslSocketFactory: SSLSocketFactory?,
    val trustManagers: Array<TrustManager>?,
    val hostnameVerifier: HostnameVerifier?,
    var session: TokenStorage) : AccountService {

    /**
     * Assigned once in init, so every call uses the client and base URL settled at construction.
     */
    val apiServices: ApiServices

    /**
     * Read from the configuration once and passed with every API call below.
     */
    val channel: String? = configuration.getChannel()
    val welcomeUrl: String? = configuration.getWelcomeURL()

    /**
     * GsonBuilder registers a serializer and a deserializer for Date so dates travel in both
     * directions.
     */
    init {
        val retrofitBuilder = Retrofit.Builder()
        val clientBuilder = createClient(retrofitBuilder, appContext);
        val builder = GsonBuilder()
        builder.registerTypeAdapter(Date::class.java, DateSerializer())
        builder.registerTypeAdapter(Date::class.java, DateDeserializer())
        retrofitBuilder.baseUrl(configuration.getBaseURL())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(builder.create()))
        retrofitBuilder.client(clientBuilder)
        // Retrofit rejects a base URL whose path does not end in "/", so
        // configuration.getBaseURL() must end with one.
        apiServices = retrofitBuilder.build().create(ApiServices::class.java)
    }


    /**
     * Only first name, last name, recovery email and recovery phone are copied from the user into
     * the request.
     */
    override fun updateUser(user: User, callback: Callback<User>) {
        val request: UpdateUserDetailsRequest = UpdateUserDetailsRequest()
        request.setFirstname(user.getFirstName())
        request.setLastname(user.getLastName())
        request.setOtegroupAlternativeEmail(user.getRecoverEmail())
        request.setOtegroupAlternativeMSISDN(user.getRecoverPhone())

        val requestMapper: PaymentInfoMapper = PaymentInfoMapper(1)
        // The guid is read from the session's token at call time; ApiCallHandler passes the result
        // to the callback through the mapper.
        apiServices.updateUserDetails(session.getYoloToken().getGuid(), channel, request)
            .enqueue(ApiCallHandler<UpdateUserResponse, User>(callback, requestMapper as ResponseMapper<UpdateUserResponse, User>))

    }

    override fun checkCredentials(userName: String, callback: Callback<GenericResponse>) {
        // The cast is unchecked, so the mapper's real types are only met when the response is
        // mapped.
        val callHandler: ApiCallHandler<GenericSuccessResponse, GenericResponse> = ApiCallHandler(callback, GenericResponseMapper(0) as ResponseMapper<GenericSuccessResponse, GenericResponse>)
        apiServices.checkCredentialsAvailability(userName, channel).enqueue(callHandler)
    }

    /**
     * The introduce request is set on the request before fillRequest copies the user's data into
     * it.
     */
    override fun registerAccount(user: User, callback: Callback<RegisterAccount>) {
        val requestMapper: ValidateRegisterUserRequestMapper = ValidateRegisterUserRequestMapper()
        val responseMapper: AddressAccountMapper = AddressAccountMapper(1)
        val request: ValidateRegisterUserRequest = ValidateRegisterUserRequest()
        request.setIntroduceRequest(requestMapper.createIntroduceRequest())
        requestMapper.fillRequest(user, request)
        apiServices.doRegisterAccount(request, channel).enqueue(ApiCallHandler(callback, responseMapper as ResponseMapper<RegisterAccountResponse, RegisterAccount>))
    }

    private companion object {
        private var cache: Cache? = null

        // One Cache instance, in its own subdirectory, is shared by every client built here.
        @Synchronized
        fun sharedCache(context: Context, size: Long): Cache =
            cache ?: Cache(File(context.cacheDir, "account_http"), size).also { cache = it }
    }

    /**
     * Application interceptors run in the order they are added, so the connectivity check is
     * outermost and AuthInterceptor is innermost.
     */
    fun createClient(retrofitBuilder: Retrofit.Builder, context: Context): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        builder.addInterceptor(ConnectivityInterceptor(context))
        builder.connectTimeout(configuration.getConnectionTimeout().toLong(), TimeUnit.SECONDS)
        builder.readTimeout(configuration.getReadTimeout().toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(configuration.getWriteTimeout().toLong(), TimeUnit.SECONDS)

        if (configuration.getCacheEnabled()) {
            val cacheMB = configuration.getCacheMBSize()
            // For example, 10 MB gives 10 × 1024 × 1024 = 10,485,760 bytes.
            val cacheSize = cacheMB * 1024 * 1024
            val cacheLocation = sharedCache(context, cacheSize.toLong())
            builder.cache(cacheLocation)

            // The same two map instances go to the call adapter factory and to
            // ResponseCacheInterceptor, so whatever one of them writes, the other reads.
            val factoryCache: HashMap<Int, Boolean> = HashMap<Int, Boolean>()
            val factoryStream: HashMap<Int, Boolean> = HashMap<Int, Boolean>()

            val factories: ArrayList<CallAdapter.Factory> = ArrayList<CallAdapter.Factory>()
            factories.add(CachePolicies.DEFAULT)

            // Because this changes the caller's Retrofit builder, createClient must run before
            // that builder's build().
            retrofitBuilder.addCallAdapterFactory(CachingConverterFactory(factories, factoryCache, factoryStream))

            builder.addInterceptor(
                ResponseCacheInterceptor(
                    configuration, factoryCache,
                    factoryStream, cacheLocation
                )
            )

            // A network interceptor runs only for requests that reach the network, not for those
            // served from the cache.
            builder.addNetworkInterceptor(OfflineCacheInterceptor())
        }

        if (configuration.getLoggingHttpRequests()) builder.addInterceptor(LoggingInterceptor(4))

        // Added whatever the configuration says. It holds the TokenStorage that session referred
        // to at this point, even if session is reassigned later.
        builder.addInterceptor(AuthInterceptor(session))

        // Test environments use the supplied TLS setup; all others get certificate pinning
        if (configuration.getBaseURL().contains("staging-a.example")
            || configuration.getBaseURL().contains("staging-b.example")
        ) {

            // Any failure here, including a null from the !! operators, becomes a RuntimeException
            // that aborts building the client.
            try {
                try {
                    // If trustManagers is null or empty, or its first entry is not an
                    // X509TrustManager, the inner catch falls back to the one-argument overload.
                    builder.sslSocketFactory(sslSocketFactory!!, trustManagers!![0] as X509TrustManager)
                } catch (e: Exception) {
                    // Kotlin flags this overload as a deprecation error, hence the suppression. A
                    // null socket factory fails again here and reaches the outer catch.
                    @Suppress("DEPRECATION_ERROR")
                    builder.sslSocketFactory(sslSocketFactory!!)
                }
                // The route database is cleared only when the supplied verifier differs from the current one.
                builder.hostnameVerifier(hostnameVerifier!!)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        } else {
            // Each host has two pins, and OkHttp accepts a connection if any certificate in the
            // chain matches one of them. Hosts not listed here are not pinned.
            val pinner = CertificatePinner.Builder().add("login.example", "sha256/5kJvNEMw0KjrCAu7eXY5HZdvyCS13BbA0VJG1RSP91w=")
                .add("login.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
                .add("portal.example", "sha256/5kJvNEMw0KjrCAu7eXY5HZdvyCS13BbA0VJG1RSP91w=")
                .add("portal.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=").build()

            builder.certificatePinner(pinner)

            // If creating the TLS factory throws one of the two caught exceptions, the error is
            // only logged and the client keeps OkHttp's default socket factory.
            try {
                val tlsSocketFactory: TlsSocketFactory = TlsSocketFactory()
                builder.sslSocketFactory(tlsSocketFactory, tlsSocketFactory.getTrustManager())
            } catch (exc: KeyManagementException) {
                Log.d("Force TSL Protocol", "Failed to create Socket connection ")
                exc.printStackTrace()
            } catch (exc: NoSuchAlgorithmException) {
                Log.d("Force TSL Protocol", "Failed to create Socket connection ")
                exc.printStackTrace()
            }
        }
        return builder.build()
    }

    /**
     * Builds a separate client, using the same shared cache, each time it is called, and leaves
     * apiServices unchanged.
     */
    fun createApiServices(): ApiServices {
        val retrofitBuilder = Retrofit.Builder()
        val clientBuilder = createClient(retrofitBuilder, appContext)
        val builder = GsonBuilder()
        builder.registerTypeAdapter(Date::class.java, DateSerializer())
        builder.registerTypeAdapter(Date::class.java, DateDeserializer())
        val base_URL_substring = configuration.getBaseURL().split("o/")
        retrofitBuilder.baseUrl(if (base_URL_substring.isNotEmpty()) base_URL_substring[0] else "")
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(builder.create()))
        retrofitBuilder.client(clientBuilder)
        return retrofitBuilder.build().create(ApiServices::class.java)

    }


    /**
     * The whole file is sent as the part's body under the same multipart/form-data media type.
     */
    override fun uploadAvatar(file: File, callback: Callback<Void>) {
        val requestFile = file.asRequestBody("multipart/form-data".toMediaType())
        val key = "file"
        val filename = file.name;

        // The part's Content-Disposition header is "form-data; name=" plus the quoted key and
        // "; filename=" plus the quoted file name.
        val body = MultipartBody.Part.createFormData(key, filename, requestFile)
        // A fixed description text is sent with every upload.
        val description = "Sample description".toRequestBody("multipart/form-data".toMediaType());
        // No response mapper is given here, unlike the other calls.
        apiServices.uploadAvatar(session.getYoloToken().getGuid(), channel, description, body).enqueue(ApiCallHandler(callback))
    }


}
