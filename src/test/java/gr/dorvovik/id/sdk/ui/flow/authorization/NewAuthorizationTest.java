/*
 * Walks the new-authorization flow against the IdServiceServer owned by IdSdkScreens. open() adds
 * an account and two assets under one tax number, stores the token and builds
 * NewAuthorizationActivity_ through a controller kept in a field. Tests type into the first step's
 * phoneOrAfm field, click next, and wait either for the fragment IdSdkScreens.shown reports or for
 * a dialog. What the service received is read back from server.authorizations. The last test calls
 * LoginCallback directly and checks the response reaches the wrapped callback.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import auth.sdk.error.AuthException;
import authflow.LoginCallback;
import authflow.PinAuthorizer;
import callback.Callback;
import com.google.gson.JsonObject;
import gr.dorvovik.id.sdk.core.models.AuthorizeResponse;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.stub.IdServiceServer;
import gr.dorvovik.id.sdk.ui.flow.authorization.chooseLegalRepOrServiceUser.ChooseLegalRepOrServiceUserFragment;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1.NewAuthorizationStep1Fragment;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1Select.NewAuthorizationStep1SelectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Authorization of assets: NewAuthorizationActivity_ opens on its first step; "next" is
 * enabled only for a phone number or tax id, and an asset the ID service's customer search does
 * not know is reported to the user; a tax id's assets are offered, and the one chosen is sent for
 * authorization and its number asked for the code.
 */
@RunWith(RobolectricTestRunner.class)
public class NewAuthorizationTest {

    private IdSdkScreens screens;
    private IdServiceServer server;
    private IdServiceServer.Account account;
    /**
     * Kept so aRotatedFlowKeepsOneFirstStep can recreate the activity that open() built.
     */
    private ActivityController<NewAuthorizationActivity_> controller;

    @Before
    public void setUp() throws Exception {
        screens = new IdSdkScreens();
        server = screens.server;
    }

    @After
    public void tearDown() throws Exception {
        screens.close();
    }

    /** Signs an account in (its yolo token stored, as after sign-in) and opens the flow; the service knows one customer. */
    private NewAuthorizationActivity_ open() {
        account = server.addAccount("maria@mail.example.gr", "abc123", "Maria", "Papa");
        // Both assets share the tax number 099887766 and differ in their last two values. The
        // second asset's "Voice" number 2107654321 is the one the select test sends.
        server.addAsset("099887766", "UCM-77", "BA-100", "2", "", "6971234567");
        server.addAsset("099887766", "UCM-77", "BA-100", "2", "Voice", "2107654321");
        IdSdkScreens.keepToken(account.guid);
        // setup() brings the activity to resumed, so its first step is showing when open returns.
        controller = Robolectric.buildActivity(NewAuthorizationActivity_.class).setup();
        return controller.get();
    }

    @Test
    public void anAssetTheServiceDoesNotKnowIsReported() throws Exception {
        NewAuthorizationActivity_ activity = open();
        NewAuthorizationStep1Fragment step1 = (NewAuthorizationStep1Fragment) IdSdkScreens.shown(activity);
        // "abc" leaves next disabled, while a ten-digit number enables it. 6912345678 matches no
        // asset added in open(), so the search finds nothing.
        step1.phoneOrAfm.value.setText("abc");
        assertFalse(step1.nextButton.isEnabled());
        step1.phoneOrAfm.value.setText("6912345678");
        assertTrue(step1.nextButton.isEnabled());
        step1.nextButton.performClick();

        // The search answer arrives asynchronously, so the test waits for a showing dialog before
        // reading its texts.
        IdSdkScreens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(IdSdkScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(activity.getString(gr.dorvovik.cosmotetv.android.R.string.authorization_asset_not_found)));
    }

    @Test
    public void aRotatedFlowKeepsOneFirstStep() throws Exception {
        open();
        // recreated as on rotation: the restored first step is the only one
        controller.recreate();
        // Counts every NewAuthorizationStep1Fragment held after recreation; a count of 2 would
        // mean the restored step and a newly added one coexist.
        long steps = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewAuthorizationStep1Fragment).count();
        assertEquals(1, steps);
    }

    @Test
    public void aTaxIdsAssetIsChosenAndItsAuthorizationSent() throws Exception {
        NewAuthorizationActivity_ activity = open();
        NewAuthorizationStep1Fragment step1 = (NewAuthorizationStep1Fragment) IdSdkScreens.shown(activity);
        // This is the tax number both assets share, so the next step lists them for choosing.
        step1.phoneOrAfm.value.setText("099887766");
        step1.nextButton.performClick();
        IdSdkScreens.waitUntil(() -> IdSdkScreens.shown(activity) instanceof NewAuthorizationStep1SelectFragment);
        NewAuthorizationStep1SelectFragment select = (NewAuthorizationStep1SelectFragment) IdSdkScreens.shown(activity);
        // Numbers are shown masked, keeping the first three and last three digits: 6971234567
        // becomes 697••••567 and 2107654321 becomes 210••••321.
        assertTrue(IdSdkScreens.texts(select.recycleView).contains("697••••567 | 210••••321"));
        // Row 1 is the second asset, the "Voice" one with number 2107654321.
        select.recycleView.getChildAt(1).performClick();
        select.nextButton.performClick();

        IdSdkScreens.waitUntil(() -> server.authorizations(account.guid).size() == 1);
        JsonObject sent = server.authorizations(account.guid).get(0).getAsJsonObject();
        assertEquals("2107654321", sent.get("authenticationContact").getAsString());
        assertEquals("099887766", sent.get("taxNumber").getAsString());
        // The code screen starts only after the authorization answer, so the test polls the shadow
        // application for a started activity.
        IdSdkScreens.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The started screen receives the chosen asset's number as its phoneNumber extra.
        assertEquals("2107654321", IdSdkScreens.nextStarted().getStringExtra("phoneNumber"));
    }

    @Test
    public void theLegalRepresentativeChoiceIsSent() throws Exception {
        NewAuthorizationActivity_ activity = open();
        // a TV subscription found by its billing account, a fixed line's number that is none of its values
        server.addAsset("055443322", "UCM-88", "2105556677", "2", "TV Service", "TV-0001");
        NewAuthorizationStep1Fragment step1 = (NewAuthorizationStep1Fragment) IdSdkScreens.shown(activity);
        // The number typed is that asset's third value, so the search finds it and the flow moves
        // to the legal-representative-or-user choice.
        step1.phoneOrAfm.value.setText("2105556677");
        step1.nextButton.performClick();
        IdSdkScreens.waitUntil(() -> IdSdkScreens.shown(activity) instanceof ChooseLegalRepOrServiceUserFragment);
        ChooseLegalRepOrServiceUserFragment choice = (ChooseLegalRepOrServiceUserFragment) IdSdkScreens.shown(activity);
        choice.requireView().findViewById(gr.dorvovik.cosmotetv.android.R.id.radioButtonLegalRep).performClick();
        choice.nextButton.performClick();

        IdSdkScreens.waitUntil(() -> server.authorizations(account.guid).size() == 1);
        // Choosing the legal representative radio button makes the sent authorization's process
        // LEGAL_REP_AUTHORIZATION.
        assertEquals("LEGAL_REP_AUTHORIZATION", server.authorizations(account.guid).get(0).getAsJsonObject().get("process").getAsString());
    }

    @Test
    public void aPinAuthorizationAnswerReachesItsCallerAndEnds() {
        // A one-element array lets the anonymous callback store the response, because a local it
        // captures must be effectively final.
        AuthorizeResponse[] got = new AuthorizeResponse[1];
        new LoginCallback(PinAuthorizer.INSTANCE, new Callback<AuthorizeResponse>() {
            @Override
            public void onSuccess(AuthorizeResponse response) {
                got[0] = response;
            }

            @Override
            public void onError(AuthException e) {
            }
        }).onSuccess(new AuthorizeResponse());
        assertNotNull(got[0]);
    }
}
