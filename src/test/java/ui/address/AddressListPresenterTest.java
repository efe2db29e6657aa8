/*
 * Drives AddressListPresenter through AddressFetcher and AccountClient against an in-process
 * IdServiceServer, whose URL is set as a system property before the client's configuration is
 * made. ListView records each screen call the presenter makes as a string, and its latch lets the
 * test wait for the first setData while the main looper is pumped. The session store supplies the
 * user id through a saved token, so signInAs must run before attachView. tearDown unregisters the
 * presenter from the default EventBus, stops the server and clears the property.
 */
package ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.account.AccountClient;

import com.google.gson.JsonObject;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.EventType;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.stub.IdServiceServer;
import gr.dorvovik.id.sdk.ui.component.address.AddressInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import login.AddressFetcher;
import login.TokenStorage;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ID SDK's address list (AddressListPresenter) against the ID service stand-in: the first
 * load shows progress and lists the addresses by id as one line each of their non-empty parts;
 * added, changed and deleted addresses reach the list; without a user id the load fails with the
 * generic error.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListPresenterTest {

    private final IdServiceServer server = new IdServiceServer();
    private TokenStorage session;
    private AccountClient client;
    private AddressListPresenter presenter;

    /** The list screen as the presenter sees it. */
    private static final class ListView implements AddressInterface {
        /**
         * Holds the screen calls in arrival order. The methods that add to it are synchronized
         * because the load may answer from another thread.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Released by the first setData; later calls leave it at zero.
         */
        final CountDownLatch loaded = new CountDownLatch(1);
        ArrayList<Address> shown;

        @Override
        public synchronized void setData(ArrayList<Address> data) {
            shown = new ArrayList<>(data);
            calls.add("setData");
            loaded.countDown();
        }

        @Override
        public synchronized void showError() {
            calls.add("showError");
        }

        @Override
        public synchronized void hideProgress() {
            calls.add("hideProgress");
        }

        @Override
        public synchronized void onSizeChanged(int title, int text) {
            // Records the error title and text resource ids as "error title/text", the form the
            // failing-load test compares.
            calls.add("error " + title + "/" + text);
        }

        @Override
        public synchronized void removeAddress(Address address) {
            calls.add("remove " + address.getAddressId());
        }

        @Override
        public synchronized void refresh() {
            calls.add("refresh");
        }

        @Override
        public void onDeleteConfirmed() {
        }

        @Override
        public void onDeleteCancelled() {
        }

        /**
         * Renders each shown address as "id: text" in list order. It needs a prior setData,
         * because shown starts out null.
         */
        synchronized List<String> texts() {
            List<String> texts = new ArrayList<>();
            for (Address a : shown) {
                texts.add(a.getAddressId() + ": " + a.getAddressText());
            }
            return texts;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The property is set before new SDKConfiguration() runs below, so the client is built
        // with the started server's URL.
        System.setProperty(SDKConfiguration.BASE_URL_PROPERTY, server.start());
        Context context = RuntimeEnvironment.getApplication();
        session = new TokenStorage(context.getSharedPreferences("pt2-addresses", Context.MODE_PRIVATE));
        client = new AccountClient(new SDKConfiguration(), context, null, null, null, session);
        presenter = new AddressListPresenter(new AddressFetcher(client, session));
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(presenter);
        server.stop();
        System.clearProperty(SDKConfiguration.BASE_URL_PROPERTY);
    }

    /**
     * Builds an address as the server stores it; Gson stores a null argument as JSON null.
     */
    private static JsonObject address(int id, String street, String region, String city, String zipcode) {
        JsonObject a = new JsonObject();
        a.addProperty("addressId", id);
        a.addProperty("street", street);
        a.addProperty("region", region);
        a.addProperty("city", city);
        a.addProperty("zipcode", zipcode);
        return a;
    }

    private static Address changed(int id, String street, String city) {
        Address a = new Address();
        a.setAddressId(id);
        a.setStreet(street);
        a.setCity(city);
        return a;
    }

    private void signInAs(String guid) {
        YoloToken token = new YoloToken();
        token.setGuid(guid);
        session.saveYoloToken(token);
    }

    @Test
    public void firstLoadListsAddressesByIdAsOneLineAndChangesReachTheList() throws Exception {
        IdServiceServer.Account account = server.addAccount("maria@mail.example.gr", "abc123", "Maria", "Papa");
        // The empty region here and the null city below are the parts the expected lines leave
        // out.
        account.addresses.add(address(7, "Stadiou 12", "", "Athens", "10564"));
        account.addresses.add(address(3, "Ermou 5", "Attiki", null, "10563"));
        signInAs(account.guid);
        ListView view = new ListView();

        presenter.attachView(view);
        assertEquals("refresh", view.calls.get(0));
        // Waits at most 200 rounds of 50 ms, about 10 s, idling the main looper each round so
        // callbacks posted to it run.
        for (int i = 0; i < 200 && !view.loaded.await(50, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the list was not loaded", 0, view.loaded.getCount());
        // The list is ordered by id, so 3 comes before 7 although 7 was added first.
        assertEquals("[3: Ermou 5, Attiki, 10563, 7: Stadiou 12, Athens, 10564]", view.texts().toString());
        assertTrue(view.calls.contains("hideProgress"));
        // the callback marks the load done on its own thread, right after it hands the list over
        for (int i = 0; i < 100 && !presenter.loaded; i++) {
            // Polls at most 100 times, 10 ms apart.
            Thread.sleep(10);
        }
        assertTrue(presenter.loaded);

        // An update replaces id 7's line with its new non-empty parts, and a creation adds id 9
        // with only its city after it.
        presenter.onDataChanged(changed(7, "Stadiou 14", "Patra"), EventType.ADDRESS_UPDATE);
        assertEquals("[3: Ermou 5, Attiki, 10563, 7: Stadiou 14, Patra]", view.texts().toString());
        presenter.onDataChanged(changed(9, null, "Volos"), EventType.ADDRESS_CREATED);
        assertEquals("[3: Ermou 5, Attiki, 10563, 7: Stadiou 14, Patra, 9: Volos]", view.texts().toString());
        presenter.onDataChanged(changed(3, "Ermou 5", null), EventType.ADDRESS_DELETE);
        // A delete reaches the screen as removeAddress, which is the last recorded call.
        assertEquals("remove 3", view.calls.get(view.calls.size() - 1));

        // once loaded, a new attach refetches without showing progress again
        presenter.attachView(view);
        // Counting refresh over all calls shows that the second attach added none.
        assertEquals(1, java.util.Collections.frequency(view.calls, "refresh"));
    }

    @Test
    public void withoutAUserIdTheLoadFailsWithTheGenericError() {
        signInAs("");
        ListView view = new ListView();

        presenter.attachView(view);
        // This is asserted right after attachView without waiting, so with an empty user id the
        // whole sequence happens inside that call, ending in the generic error ids.
        assertEquals("[refresh, hideProgress, error " + R.string.errorMessage_generic_error + "/"
                + R.string.errorMessage_generic_text + "]", view.calls.toString());
        assertFalse(presenter.loaded);
    }
}
