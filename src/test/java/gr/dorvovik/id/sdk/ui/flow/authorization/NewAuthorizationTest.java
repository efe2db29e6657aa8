package gr.dorvovik.id.sdk.ui.flow.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.sdk.SdkComponentImpl;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.stub.IdServiceServer;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1.NewAuthorizationStep1Fragment;
import login.TokenStorage;
import logging.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job I10 (authorization of assets): NewAuthorizationActivity_ opens on its first step; "next" is
 * enabled only for a phone number or tax id, and an asset the ID service's customer search does
 * not know is reported to the user.
 */
@RunWith(RobolectricTestRunner.class)
public class NewAuthorizationTest {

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
    public void anAssetTheServiceDoesNotKnowIsReported() throws Exception {
        IdServiceServer.Account account = server.addAccount("maria@mail.example.gr", "abc123", "Maria", "Papa");
        SdkComponentImpl sdk = (SdkComponentImpl) AppUtils.getImageLoader(RuntimeEnvironment.getApplication());
        YoloToken token = new YoloToken();
        token.setGuid(account.guid);
        new TokenStorage(sdk.sharedPreferencesProvider.get()).saveYoloToken(token);

        NewAuthorizationActivity_ activity = Robolectric.buildActivity(NewAuthorizationActivity_.class).setup().get();
        NewAuthorizationStep1Fragment step1 = (NewAuthorizationStep1Fragment) IdSdkScreens.shown(activity);
        step1.phoneOrAfm.value.setText("abc");
        assertFalse(step1.nextButton.isEnabled());
        step1.phoneOrAfm.value.setText("6912345678");
        assertTrue(step1.nextButton.isEnabled());
        step1.nextButton.performClick();

        IdSdkScreens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(IdSdkScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(activity.getString(gr.dorvovik.cosmotetv.android.R.string.authorization_asset_not_found)));
    }
}
