/*
 * Declares Retrofit calls that each take their address through @Url, so the caller picks the full
 * or relative path for every request. The Rx methods return a Single of a Retrofit Response
 * wrapping a Gson JsonObject, so HTTP error statuses reach the caller as a Response with its code
 * and do not fail the Single. The WithAuth variants put the given string in the Authorization
 * header, and map bodies are sent as JSON.
 */
package dt.ote.poc.data.net.api;

import dt.ote.poc.data.general.ServerHelpItem;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import com.google.gson.JsonObject;

public interface MiddlewareApi {

    @POST
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Single<Response<JsonObject>> executePostQuery(@Url String pathSegments, @Body Map<String, Object> osNameMap);

    @POST
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Single<Response<JsonObject>> executePostQueryWithAuth(@Url String path, @Header("Authorization") String authH, @Body Map<String, Object> osNameMap);

    @GET
    @Headers({"Accept: application/json"})
    Single<Response<JsonObject>> executeGetQuery(@Url String pathSegments);

    @GET
    @Headers({"Accept: application/json"})
    Single<Response<JsonObject>> executeGetQueryWithAuth(@Url String path, @Header("Authorization") String authH);

    @DELETE
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Single<Response<JsonObject>> executeDeleteQuery(@Url String pathSegments);

    @POST
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Single<Response<JsonObject>> executePostNoBodyQueryWithAuth(@Url String pathSegments, @Header("Authorization") String authH);

    @POST
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Single<Response<JsonObject>> executePostNoBodyQuery(@Url String pathSegments);

    /**
     * Suspend form: Retrofit resumes the Continuation with the Response holding the ServerHelpItem
     * list.
     */
    @GET
    @Headers({"Accept: application/json"})
    Object getHelpItems(@Url String pathSegments, kotlin.coroutines.Continuation<Response<List<ServerHelpItem>>> continuation);
}
