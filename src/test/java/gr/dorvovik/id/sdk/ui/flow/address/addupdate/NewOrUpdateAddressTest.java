/*
 * Runs the address form against the IdServiceServer owned by IdSdkScreens. Each test adds an
 * account, stores its token with keepToken, opens NewOrUpdateAddressActivity_ with requestReason
 * 1000 and the current address list, fills the form fields and clicks save. Results are awaited
 * with waitUntil, polling the server's stored addresses and the editor finishing. The second test
 * then reads the text that AddressListFragment's container shows.
 */
package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.stub.IdServiceServer;
import gr.dorvovik.id.sdk.ui.flow.address.AddressListActivity_;
import gr.dorvovik.id.sdk.ui.flow.address.AddressListFragment;
import java.util.ArrayList;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Addresses, add: NewOrUpdateAddressActivity_ opened on its address form, with the user's
 * (still empty) address list, sends the form the user fills in to the ID service, which keeps it as
 * the user's first (primary) address, and the screen closes; addresses added from the address list
 * (AddressListActivity_) show in it once the form closes.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrUpdateAddressTest {

    /**
     * Created fresh for each test and closed in tearDown; its server field is the service the
     * screens talk to.
     */
    private IdSdkScreens screens;
    private IdServiceServer server;

    @Before
    public void setUp() throws Exception {
        screens = new IdSdkScreens();
        server = screens.server;
    }

    @After
    public void tearDown() throws Exception {
        screens.close();
    }

    @Test
    public void aFilledInFormIsAddedOnTheService() throws Exception {
        IdServiceServer.Account account = server.addAccount("maria@mail.example.gr", "abc123", "Maria", "Papa");
        // Storing the account's token makes the screens opened next act for this account.
        IdSdkScreens.keepToken(account.guid);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewOrUpdateAddressActivity_.class)
                .putExtra("requestReason", 1000)
                .putExtra("allAddresses", new ArrayList<Address>());
        NewOrUpdateAddressActivity_ activity = Robolectric.buildActivity(NewOrUpdateAddressActivity_.class, intent).setup().get();
        NewOrUpdateAddressFragment form = (NewOrUpdateAddressFragment) IdSdkScreens.shown(activity);
        form.place.value.setText("Home");
        form.addressView.value.setText("Stadiou");
        form.addressNumView.value.setText("12");
        form.region.value.setText("Athens");
        form.postCode.value.setText("10564");
        form.saveAddress.performClick();

        // The save completes asynchronously, so the test polls until exactly one address is stored
        // instead of asserting at once.
        IdSdkScreens.waitUntil(() -> server.account(account.guid).addresses.size() == 1);
        JsonObject added = server.account(account.guid).addresses.get(0);
        assertEquals("Stadiou", added.get("street").getAsString());
        assertEquals("12", added.get("streetNumber").getAsString());
        assertEquals("10564", added.get("zipcode").getAsString());
        // With an empty list passed in, the single stored address is marked primary.
        assertTrue(added.get("primary").getAsBoolean());
        IdSdkScreens.waitUntil(activity::isFinishing);
    }

    @Test
    public void addressesAddedFromTheListShowInIt() throws Exception {
        IdServiceServer.Account account = server.addAccount("maria@mail.example.gr", "abc123", "Maria", "Papa");
        IdSdkScreens.keepToken(account.guid);

        AddressListActivity_ list = Robolectric.buildActivity(AddressListActivity_.class).setup().get();
        AddressListFragment fragment = (AddressListFragment) IdSdkScreens.shown(list);
        // the placeholder rows give way to the service's (still empty) list
        IdSdkScreens.waitUntil(() -> fragment.addressComponent.getAddresses() != null);
        // Two entries give the two saves below: place name, street, street number and postcode,
        // with region fixed to Athens.
        for (String[] entry : new String[][]{{"Home", "Stadiou", "12", "10564"}, {"Work", "Ermou", "5", "10563"}}) {
            // the form itself (the list's add button opens the map picker first)
            Intent form = new Intent(list, NewOrUpdateAddressActivity_.class)
                    .putExtra("requestReason", 1000)
                    .putExtra("allAddresses", fragment.addressComponent.getAddresses());
            NewOrUpdateAddressActivity_ editor = Robolectric.buildActivity(NewOrUpdateAddressActivity_.class, form).setup().get();
            NewOrUpdateAddressFragment fields = (NewOrUpdateAddressFragment) IdSdkScreens.shown(editor);
            fields.place.value.setText(entry[0]);
            fields.addressView.value.setText(entry[1]);
            fields.addressNumView.value.setText(entry[2]);
            fields.region.value.setText("Athens");
            fields.postCode.value.setText(entry[3]);
            fields.saveAddress.performClick();
            // Waiting for the editor to finish before the next pass keeps the saves in order, so
            // Home is stored before Work.
            IdSdkScreens.waitUntil(editor::isFinishing);
        }

        // Polls for two rows whose text is already filled in, since a row may exist before its
        // text is bound.
        IdSdkScreens.waitUntil(() -> fragment.addressComponent.container.getChildCount() == 2
                && !IdSdkScreens.texts(fragment.addressComponent.container).isBlank());
        // texts appends " | " after each text it finds. Each row therefore reads its place name,
        // then street, region and postcode, and the string ends with a trailing separator.
        assertEquals("Home | Stadiou, Athens, 10564 | Work | Ermou, Athens, 10563 | ",
                IdSdkScreens.texts(fragment.addressComponent.container));
    }
}
