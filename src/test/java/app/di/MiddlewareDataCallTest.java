/*
 * Wires the app's network stack by hand for each test. A MiddlewareStub is started, then the DI
 * factories build an OkHttpClient, a Retrofit on it, the MiddlewareApi and the app's Gson, and a
 * MiddlewareQueryClient ties them together with ErrorMapper. Calls go over HTTP to the stub, and
 * each Observable is read with blockingFirst. Two tests use the stub: one follows the root page's
 * heartbeat link, and one checks the errors for a refused device registration and an unknown path.
 * Two more feed ErrorMapper hand-made Retrofit responses, covering middleware error codes, HTTP
 * status, a null body, a lost call and date parsing.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.di2.ApiServiceFactory;
import app.di2.AppModule;
import app.di2.ConverterProvider;
import app.di2.RetrofitProvider;

import com.damnhandy.uri.template.UriTemplate;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import dt.ote.poc.data.entity.middleware.play.RentItem;
import dt.ote.poc.data.entity.middleware.responses.HeartbeatResponse;
import dt.ote.poc.data.entity.middleware.root.RootPageContent;
import dt.ote.poc.data.exception.AuthorizationConflictException;
import dt.ote.poc.data.exception.MissingDataException;
import dt.ote.poc.data.exception.UserNotAuthorizedException;
import dt.ote.poc.data.net.api.MiddlewareApi;
import dt.ote.poc.stubs.MiddlewareStub;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Collections;

import javax.inject.Provider;

import network.errors.ErrorMapper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import response.ErrorResponse;
import response.ResponseWrapper;
import response.SuccessResponse;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Middleware data calls through the app's own wiring (ApiServiceFactory, RetrofitProvider,
 * MiddlewareQueryClient, the entity mappers and ErrorMapper) against the middleware stand-in,
 * whose root URL comes from the system property the app reads: start and the player's
 * heartbeat, device registration, and how middleware answers become errors.
 */
@RunWith(RobolectricTestRunner.class)
public class MiddlewareDataCallTest {

    private Gson gson;
    private final MiddlewareStub middleware = new MiddlewareStub();
    private MiddlewareQueryClient client;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        middleware.start();
        AppModule module = new AppModule();
        // Each factory is handed a provider of what it consumes, so the client, Retrofit and API
        // are built in this order, each lambda capturing the previous result.
        OkHttpClient http = (OkHttpClient) new ApiServiceFactory(module, (Provider) OkHttpClient.Builder::new, 0).get();
        Retrofit retrofit = (Retrofit) new RetrofitProvider(module, (Provider) () -> http, 1).get();
        MiddlewareApi api = (MiddlewareApi) new ApiServiceFactory(module, (Provider) () -> retrofit, 1).get();
        gson = (Gson) new ConverterProvider(module).get();
        // The udid given here is the one the root URL template is filled with in the heartbeat
        // test.
        client = new MiddlewareQueryClient(api, "udid-1", null, new ErrorMapper(gson), null);
    }

    @After
    public void tearDown() {
        middleware.stop();
        // Clearing the property keeps one test's stub address from reaching the next test.
        System.clearProperty(MiddlewareStub.ROOT_URL_PROPERTY);
    }

    @SuppressWarnings("unchecked")
    private static <T> ResponseWrapper<T, Throwable> first(Observable<?> mapped) {
        return (ResponseWrapper<T, Throwable>) mapped.blockingFirst();
    }

    @Test
    public void rootPageLinksTheHeartbeatThePlayerSends() {
        // The property holds a URI template; expanding it fills in the api key, udid and language
        // variables.
        String rootUrl = UriTemplate.fromTemplate(System.getProperty(MiddlewareStub.ROOT_URL_PROPERTY))
                .set("apiKey", "key").set("udid", "udid-1").set("language", "el").expand();

        ResponseWrapper<RootPageContent, Throwable> root = first(PlaybackMapperFactory.create(client, 6, client.get(rootUrl)));
        // The assertion message shows the error if the root call failed.
        assertTrue(String.valueOf(root.getError()), root.isSuccess());

        // The heartbeat address is the link from the root page, so the test follows what the
        // middleware sends.
        String heartbeatUrl = root.getData().getHeartbit().getHref();
        ResponseWrapper<HeartbeatResponse, Throwable> beat =
                first(client.postNoBody(heartbeatUrl).map(new NavigationResponseMapper(client, 2)));
        assertTrue(String.valueOf(beat.getError()), beat.isSuccess());
        assertEquals("1", beat.getData().getVersion());
        // The stub saw exactly one heartbeat post.
        assertEquals(1, middleware.heartbeatCount());
    }

    @Test
    public void middlewareRefusalsBecomeTheirErrors() {
        // A limit of 0 makes the stub refuse any device registration.
        middleware.setDeviceLimit(0);
        ResponseWrapper<Object, Throwable> overLimit = first(client.post(middleware.baseUrl() + "api/devices",
                Collections.<String, Object>singletonMap("udid", "udid-1")).map(new NavigationResponseMapper(client, 1)));
        assertFalse(overLimit.isSuccess());
        assertTrue(overLimit.getError() instanceof AuthorizationConflictException);
        // The refusal keeps the middleware's message text.
        assertEquals("device limit reached", overLimit.getError().getMessage());

        ResponseWrapper<Object, Throwable> missing = first(client.get(middleware.baseUrl() + "api/catalogue/nope")
                .map(new NavigationResponseMapper(client, 3)));
        assertTrue(missing.getError() instanceof HttpException);
        // An unknown path answers 404, which arrives as Retrofit's HttpException carrying that
        // status.
        assertEquals(404, ((HttpException) missing.getError()).code());
    }

    /**
     * Wraps a raw Retrofit response as a completed call, so ErrorMapper is tested on body and
     * status alone.
     */
    private static ResponseWrapper<Response<JsonObject>, Throwable> answered(Response<JsonObject> response) {
        return new SuccessResponse<>(response);
    }

    /**
     * Builds a middleware body with the given code, a message and version "7".
     */
    private static JsonObject body(String code) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", "text of " + code);
        body.addProperty("version", "7");
        return body;
    }

    @Test
    public void errorMapperCodesStatusesAndLostCalls() {
        ErrorMapper mapper = new ErrorMapper(new Gson());

        Throwable refused = mapper.mapResponse(answered(Response.success(body("ProfileLocked"))), HeartbeatResponse.class).getError();
        // The ProfileLocked code turns into a MissingDataException that keeps the code.
        assertTrue(refused instanceof MissingDataException);
        assertEquals("ProfileLocked", ((MissingDataException) refused).getCode());

        ResponseWrapper<HeartbeatResponse, Throwable> limit =
                mapper.mapResponse(answered(Response.success(body("DeviceLimitReached"))), HeartbeatResponse.class);
        // DeviceLimitReached is not treated as an error: the body is read as the requested type,
        // and its version "7" comes through.
        assertTrue(limit.isSuccess());
        assertEquals("7", limit.getData().getVersion());

        // A successful response with no body becomes a JsonParseException.
        assertTrue(mapper.mapResponse(answered(Response.success((JsonObject) null)), HeartbeatResponse.class).getError()
                instanceof JsonParseException);
        // Status 401 becomes UserNotAuthorizedException.
        assertTrue(mapper.mapResponse(answered(Response.error(401,
                ResponseBody.create(MediaType.get("application/json"), "{}"))), HeartbeatResponse.class).getError()
                instanceof UserNotAuthorizedException);

        IOException lost = new IOException("connection reset");
        // A failed call's throwable is passed on as the same instance.
        assertSame(lost, mapper.mapResponse(new ErrorResponse<>(lost), HeartbeatResponse.class).getError());
    }

    @Test
    public void middlewareDatesKeepTheirInstantAndAnEmptyDateIsNone() {
        JsonObject offer = new JsonObject();
        offer.addProperty("id", "p1");
        offer.addProperty("offerEndDate", "2026-12-31T23:59:00+02:00");
        offer.addProperty("offerStartDate", "");

        RentItem item = new ErrorMapper(gson).mapResponse(answered(Response.success(offer)), RentItem.class).getData();
        // 23:59 at +02:00 is 21:59 UTC; comparing millis checks the instant, not the zone it is
        // held in.
        assertEquals(DateTime.parse("2026-12-31T21:59:00Z").getMillis(), item.getOfferEndDate().getMillis());
        // An empty date string becomes null rather than a parse error.
        assertNull(item.getOfferStartDate());
    }
}
