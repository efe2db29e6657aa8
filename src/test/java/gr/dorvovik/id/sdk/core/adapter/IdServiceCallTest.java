/*
 * Calls ApiServices over HTTP against an IdServiceServer. setUp starts the server, puts its
 * address in the base-URL system property that SDKConfiguration reads, and builds a Retrofit
 * client with the ConnectivityInterceptor in front. tearDown stops the server and clears the
 * property. The tests cover the availability check for a taken and a free username, sign-in with a
 * wrong and then a right password, and a call made with no active network.
 */
package gr.dorvovik.id.sdk.core.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ApiLoginCredentialsRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ApiYoloTokenResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.GenericSuccessResponse;
import gr.dorvovik.id.sdk.core.adapter.retrofit.ConnectivityInterceptor;
import gr.dorvovik.id.sdk.core.adapter.retrofit.NoConnectivityException;
import gr.dorvovik.id.sdk.core.exception.ErrorType;
import gr.dorvovik.id.sdk.stub.IdServiceServer;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ID service calls through ApiServices: registration's availability check, sign-in and
 * the SDK's connectivity guard, against the ID service stand-in reached through the SDK's base
 * URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public class IdServiceCallTest {

    /**
     * JUnit makes a new test instance for each test method, so each test starts with its own
     * server and no accounts.
     */
    private final IdServiceServer server = new IdServiceServer();
    private Context context;
    private ApiServices api;

    @Before
    public void setUp() throws Exception {
        // The property has to be set before new SDKConfiguration() below reads the base URL;
        // server.start() returns the address it listens on.
        System.setProperty(SDKConfiguration.BASE_URL_PROPERTY, server.start());
        context = RuntimeEnvironment.getApplication();
        // The interceptor is the client's only one, so every call goes through the connectivity
        // check before reaching the network.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ConnectivityInterceptor(context)).build();
        // The Gson converter turns the JSON bodies into the response classes that the tests read.
        api = new Retrofit.Builder()
                .baseUrl(new SDKConfiguration().getBaseURL())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiServices.class);
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property keeps later tests from reading the address of a server that has
        // already stopped.
        System.clearProperty(SDKConfiguration.BASE_URL_PROPERTY);
    }

    @Test
    public void takenUsernameIsReportedAndAFreeOneIsNot() throws Exception {
        // Registering this account makes the first username below taken and leaves the second
        // free.
        server.addAccount("maria@mail.example.gr", "abc123", "Maria", "Papa");

        // execute() runs the call synchronously, and body() is the parsed answer; isSuccess false
        // means the name is already in use.
        GenericSuccessResponse taken = api.checkCredentialsAvailability("maria@mail.example.gr", "TV").execute().body();
        GenericSuccessResponse free = api.checkCredentialsAvailability("nikos@mail.example.gr", "TV").execute().body();

        assertFalse(taken.getData().isSuccess());
        assertTrue(free.getData().isSuccess());
    }

    @Test
    public void signInWithWrongPasswordIsWrongCredentialsAndTheRightOneGetsAToken() throws Exception {
        server.addAccount("maria@mail.example.gr", "abc123", "Maria", "Papa");

        ApiYoloTokenResponse wrong = api.firestarterChooseFlow("TV",
                new ApiLoginCredentialsRequest("maria@mail.example.gr", "nope99", null), "device-1").execute().body();
        // The wrong password comes back as a normal answer with the failure in its response code;
        // 200 is passed as the HTTP status, and fromResponseCode must map the code to
        // WRONG_CREDENTIALS.
        assertSame(ErrorType.WRONG_CREDENTIALS, ErrorType.fromResponseCode(200, wrong.getResponseCode(),
                wrong.getResponseMessage(), wrong.getUuid(), null));

        ApiYoloTokenResponse right = api.firestarterChooseFlow("TV",
                new ApiLoginCredentialsRequest("maria@mail.example.gr", "abc123", null), "device-1").execute().body();
        // A response code of 0 marks a successful sign-in, which also has to carry an access
        // token.
        assertEquals(0, right.getResponseCode());
        assertNotNull(right.getAccessToken());
    }

    @Test
    public void offlineCallFailsWithNoConnectivity() throws Exception {
        // With no active network info the device looks offline to the ConnectivityInterceptor.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        try {
            api.checkCredentialsAvailability("maria@mail.example.gr", "TV").execute();
            // Reaching this line would mean the call got through without the interceptor stopping
            // it.
            fail("expected NoConnectivityException");
        } catch (NoConnectivityException expected) {
            // the guard stops the call before it is sent
        }
    }
}
