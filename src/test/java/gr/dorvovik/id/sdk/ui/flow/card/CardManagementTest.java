/*
 * Checks CardManagementActivity_ against the IdServiceServer owned by IdSdkScreens. Cards, and in
 * one test a vault entry, are added to an account, its token is stored, and the activity's first
 * fragment is read once the fetch has set its cards field. The tests compare the recycler's rows
 * and the visibility of llCardsContainer and llNoCards. One test deletes a card through its row
 * and confirmation dialog, then waits for both the server's card list and the adapter to shrink.
 */
package gr.dorvovik.id.sdk.ui.flow.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.ui.flow.payment.SDKPaymentCardAdapter;
import gr.dorvovik.id.sdk.stub.IdServiceServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Card management: CardManagementActivity_ lists the signed-in user's cards from the ID
 * service, and a card deleted from its row, once confirmed, is deleted on the service and leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class CardManagementTest {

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
    public void listsTheCardsAndDeletesTheConfirmedOne() throws Exception {
        IdServiceServer.Account account = server.addAccount("maria@mail.example.gr", "abc123", "Maria", "Papa");
        // Two cards with references ref-1 and ref-2; the first row's card is deleted below, so
        // ref-2 must be the one that remains.
        server.addCard(account.guid, "VISA", "411111******1111", "ref-1");
        server.addCard(account.guid, "MASTERCARD", "555555******4444", "ref-2");
        IdSdkScreens.keepToken(account.guid);

        CardManagementActivity_ activity = Robolectric.buildActivity(CardManagementActivity_.class).setup().get();
        // Idled so that posted main-thread work runs before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        CardManagementFragment fragment = (CardManagementFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // cards turns non-null once the service's answer is stored; the idle after it lets the
        // adapter bind its rows.
        IdSdkScreens.waitUntil(() -> fragment.cards != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, fragment.llCardsContainer.getVisibility());
        assertEquals(View.GONE, fragment.llNoCards.getVisibility());
        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());
        SDKPaymentCardAdapter.CardViewHolder first =
                (SDKPaymentCardAdapter.CardViewHolder) fragment.recyclerView.findViewHolderForAdapterPosition(0);
        // The stored "411111******1111" is shown grouped in fours as 4111 11** **** 1111.
        assertEquals("4111 11** **** 1111", first.cardPan.getText().toString());

        // the user taps the first card's delete area and confirms
        first.mDeleteCardLayout.performClick();
        // The delete tap shows a confirmation dialog, and its positive button sends the delete.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        IdSdkScreens.waitUntil(() -> server.account(account.guid).cards.size() == 1);
        // The remaining card is ref-2, which proves the first row's card was the one deleted.
        assertEquals("ref-2", server.account(account.guid).cards.get(0).get("datacashReference").getAsString());
        IdSdkScreens.waitUntil(() -> fragment.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aSavedVaultEntryLeavesTheCardsListed() throws Exception {
        IdServiceServer.Account account = server.addAccount("eleni@mail.example.gr", "abc123", "Eleni", "Papa");
        server.addCard(account.guid, "VISA", "411111******1111", "ref-1");
        JsonObject vault = new JsonObject();
        vault.addProperty("id", "vault-1");
        // A vault entry holding only an id is added beside the card, and the list must still show
        // exactly that one card.
        account.vaults.add(vault);
        IdSdkScreens.keepToken(account.guid);

        CardManagementActivity_ activity = Robolectric.buildActivity(CardManagementActivity_.class).setup().get();
        CardManagementFragment fragment = (CardManagementFragment) activity.getSupportFragmentManager().getFragments().get(0);
        IdSdkScreens.waitUntil(() -> fragment.cards != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fragment.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void withoutCardsTheNoCardsStateSaysSo() throws Exception {
        IdServiceServer.Account account = server.addAccount("nikos@mail.example.gr", "abc123", "Nikos", "Georgiou");
        IdSdkScreens.keepToken(account.guid);

        CardManagementActivity_ activity = Robolectric.buildActivity(CardManagementActivity_.class).setup().get();
        CardManagementFragment fragment = (CardManagementFragment) activity.getSupportFragmentManager().getFragments().get(0);
        IdSdkScreens.waitUntil(() -> fragment.cards != null);
        assertEquals(View.GONE, fragment.llCardsContainer.getVisibility());
        // With no cards, the only text in llNoCards is the no-cards string, followed by the " | "
        // separator that texts appends.
        assertEquals(activity.getString(gr.dorvovik.cosmotetv.android.R.string.sdk_no_cards) + " | ", IdSdkScreens.texts(fragment.llNoCards));
    }
}
