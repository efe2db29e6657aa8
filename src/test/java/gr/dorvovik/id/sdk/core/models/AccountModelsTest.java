/*
 * Checks values the model classes derive from account data: User initials, CreditCard brand from
 * free text, CRMParty consent by name, which value RecoveryDataViewModel sends for verification,
 * Address display lines and locality check, and Java serialisation of NotificationsModel. Each
 * test sets fields through setters and asserts on the derived getter.
 */
package gr.dorvovik.id.sdk.core.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import gr.dorvovik.id.sdk.core.models.v3models.CRMParty;
import gr.dorvovik.id.sdk.core.models.v3models.Consent;
import gr.dorvovik.id.sdk.ui.flow.payment.CardBrand;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the ID SDK's account screens derive from the account data. */
@RunWith(RobolectricTestRunner.class)
public class AccountModelsTest {

    /**
     * Expected: both names give upper-cased first letters ("maria", "papa" gives "MP"), a first
     * name alone gives its first two letters with only the first upper-cased ("Ma"), and neither
     * name gives "?".
     */
    @Test
    public void avatarInitialsFromBothNamesOrOneName() {
        User user = new User();
        user.setFirstName("maria");
        user.setLastName("papa");
        assertEquals("MP", user.getUserInitials());

        user.setLastName(null);
        assertEquals("Ma", user.getUserInitials());

        user.setFirstName(null);
        assertEquals("?", user.getUserInitials());
    }

    @Test
    public void cardBrandFromTheServiceText() {
        // Expected: "MasterCard Debit" gives Mastercard, "VISA" gives VISA, an unknown "Amex"
        // gives the generic Card, and a null brand gives null rather than Card.
        CreditCard card = new CreditCard();
        card.setBrand("MasterCard Debit");
        assertSame(CardBrand.Mastercard, card.getBrandType());
        card.setBrand("VISA");
        assertSame(CardBrand.VISA, card.getBrandType());
        card.setBrand("Amex");
        assertSame(CardBrand.Card, card.getBrandType());
        card.setBrand(null);
        assertNull(card.getBrandType());
    }

    @Test
    public void consentIsReadAndChangedByName() {
        Consent marketing = new Consent();
        marketing.setName("marketing");
        marketing.setValue("true");
        CRMParty party = new CRMParty();
        party.setConsentList(new ArrayList<>(java.util.Collections.singletonList(marketing)));

        // The stored string "true" reads as true; a name that isn't in the list reads as false
        // rather than failing.
        assertTrue(party.getConsentValue("marketing"));
        assertFalse(party.getConsentValue("profiling"));

        // Setting by name changes the stored string, which getConsentStringValue then reads back.
        party.setConsentValue("marketing", "false");
        assertEquals("false", party.getConsentStringValue("marketing"));
    }

    @Test
    public void recoveryVerifiesTheNewValueUnlessTheCurrentOneIsConfirmed() {
        // With confirmCurrent off, the newly entered value is the one sent for verification;
        // turning it on switches to the fourth constructor argument.
        RecoveryDataViewModel model = new RecoveryDataViewModel(false, "a@mail.example.gr", "6912345678", "b@mail.example.gr", true);
        model.setNewRecoveryData("c@mail.example.gr");
        assertEquals("c@mail.example.gr", model.getDataForVerification());

        model.setConfirmCurrent(true);
        assertEquals("b@mail.example.gr", model.getDataForVerification());
        // For this model, confirmCurrentDataAndIsVerified returns true once confirmCurrent is set.
        assertTrue(model.confirmCurrentDataAndIsVerified());
    }

    @Test
    public void addressLineLeavesOutNoneRegionAndReverseGeocodePrefersZip() {
        Address address = new Address();
        address.setStreet("Stadiou");
        address.setStreetNum("12");
        address.setZipcode("10564");
        // A region of "None" counts as no region, so the display line ends at the zip.
        address.setRegion("None");
        String line = address.toDisplayString();
        assertTrue(line.startsWith("Stadiou"));
        assertTrue(line.contains("12") && line.endsWith("10564"));

        address.setRegion("Attiki");
        assertTrue(address.toDisplayString().endsWith("Attiki"));
        // The reverse-geocode line leaves out the region even when one is named.
        assertFalse(address.toReverseGeocodeDisplayString().contains("Attiki"));
    }

    @Test
    public void addressLinesSeparateStreetNumberZipAndRegion() {
        Address address = new Address();
        address.setStreet("Stadiou");
        address.setStreetNum("12");
        address.setZipcode("10564");
        address.setRegion("Attiki");
        // Exact format: street and number joined by a space, then zip and region each after a
        // comma.
        assertEquals("Stadiou 12, 10564, Attiki", address.toDisplayString());
        assertEquals("Stadiou 12, 10564", address.toReverseGeocodeDisplayString());
    }

    @Test
    public void aNamedRegionIsAGoodLocalityAndNoneOrEmptyIsNot() {
        Address address = new Address();
        address.setRegion("Attiki");
        // Only a named region counts as a good locality; "None" and the empty string both fail.
        assertTrue(address.isLocalityOk());
        address.setRegion("None");
        assertFalse(address.isLocalityOk());
        address.setRegion("");
        assertFalse(address.isLocalityOk());
    }

    @Test
    public void notificationsWithPendingVerificationsAreWritten() throws Exception {
        NotificationsModel.Verification verification = new NotificationsModel.Verification();
        verification.setContact("6912345678");
        NotificationsModel model = new NotificationsModel(new NotificationsModel.PendingActions(java.util.Collections.singletonList(verification)));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // writeObject throws NotSerializableException if any object reached from the model isn't
        // Serializable, so non-empty output shows that the whole graph, including the verification
        // list, can be written.
        new ObjectOutputStream(bytes).writeObject(model);
        assertTrue(bytes.size() > 0);
    }
}
