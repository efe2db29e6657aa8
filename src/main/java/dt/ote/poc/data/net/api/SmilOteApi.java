/*
 * Declares Retrofit calls that fetch a SMIL document for an asset and post a licence request, both
 * read back as raw strings, plus a concurrency call whose body is decoded as
 * ConcurrencyUpdateResponse. Each method takes its address through @Url, and Retrofit leaves any
 * null @Query value out of the URL.
 */
package dt.ote.poc.data.net.api;

import dt.ote.poc.data.entity.smil.ConcurrencyUpdateResponse;

import io.reactivex.Single;

import java.util.Map;

import app.network.AnnotatedGsonConverterFactory;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface SmilOteApi {

    /**
     * urlMap entries are appended already encoded, so the caller must escape them itself.
     */
    @GET
    @Headers(value = {"Accept: application/smil", "Content-Type: application/smil; charset=UTF-8"})
    Single<Response<String>> getSmilXml(@Url String assetId, @Query("format") String format, @Query("token") String encryptedLock, @Query("tracking") String trackingDataValue, @Query("clientId") String clientId, @QueryMap(encoded = true) Map<String, String> urlMap);

    @POST
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Single<Response<String>> getLicense(@Url String pathSegments, @Query("token") String encryptedLock, @Query("account") String account, @Query("form") String stringForm, @Query("schema") String proxyVersion, @Body Map<String, ? extends Map<String, String>> dXml);

    /**
     * Suspend form: the Response comes back through the Continuation.
     */
    @AnnotatedGsonConverterFactory.GsonMethodMarker
    @GET
    Object executeConcurrencyRequest(@Url String path, @Query("_clientId") String clientId, @Query("_id") String requestId, @Query("_sequenceToken") String sequenceToken, @Query("_encryptedLock") String lock, @Query("form") String concurrencyForm, @Query("schema") String version, kotlin.coroutines.Continuation<? super Response<ConcurrencyUpdateResponse>> continuation);
}
