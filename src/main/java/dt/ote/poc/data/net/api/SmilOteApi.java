package dt.ote.poc.data.net.api;

import dt.ote.poc.data.entity.smil.ConcurrencyUpdateResponse;

import ik.c_2;

import java.util.Map;

import app.network.AnnotatedGsonConverterFactory;

import retrofit2.Response;

import xp.a_2;
import xp.f_2;
import xp.k_2;
import xp.o_2;
import xp.t_2;
import xp.u_2;
import xp.y_2;

public interface SmilOteApi {

    /**
     * The response body arrives as a raw String, with no parsed type.
     */
    @f_2
    @k_2(value = {"Accept: application/smil", "Content-Type: application/smil; charset=UTF-8"})
    c_2<Response<String>> getSmilXml(@y_2 String assetId, @t_2("format") String format, @t_2("token") String encryptedLock, @t_2("tracking") String trackingDataValue, @t_2("clientId") String clientId, @u_2(encoded = true) Map<String, String> urlMap);

    /**
     * Returns a raw String even though the request declares JSON.
     */
    @o_2
    @k_2({"Accept: application/json", "Content-Type: application/json"})
    c_2<Response<String>> getLicense(@y_2 String pathSegments, @t_2("token") String encryptedLock, @t_2("account") String account, @t_2("form") String stringForm, @t_2("schema") String proxyVersion, @a_2 Map<String, ? extends Map<String, String>> dXml);

    /**
     * Only this method carries the Gson marker and is typed to ConcurrencyUpdateResponse.
     */
    @AnnotatedGsonConverterFactory.GsonMethodMarker
    @f_2
    Object executeConcurrencyRequest(@y_2 String path, @t_2("_clientId") String clientId, @t_2("_id") String requestId, @t_2("_sequenceToken") String sequenceToken, @t_2("_encryptedLock") String lock, @t_2("form") String concurrencyForm, @t_2("schema") String version, il.f_2<? super Response<ConcurrencyUpdateResponse>> continuation);
}
