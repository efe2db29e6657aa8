package gr.dorvovik.id.sdk.ui.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import dt.ote.poc.OteApplication;
import dt.ote.poc.TvSession;
import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.ui.flow.signin.WebQRLoginFragment;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * Web QR: the drawer's Login to TV app opens the ID SDK's QR scanner; the key of a code it reads goes to the
 * ID service: a key the service never issued is refused with its error, a TV's key is taken and the scanner closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WebQrLoginJobTest {
    private TvSession tv;
    private IdSdkScreens sdk;

    @Before
    public void setUp() throws Exception {
        tv = new TvSession();
        sdk = new IdSdkScreens();
    }

    @After
    public void tearDown() throws Exception {
        sdk.close();
        tv.close();
    }

    @Test
    public void scannedTvCodeGoesToTheService() throws Exception {
        tv.middleware.offerLoginQrPage();
        MainActivity main = tv.signIn().openPage(R.id.loginQR);
        Intent started = IdSdkScreens.nextStarted();
        while (started != null && !LogInWebActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = IdSdkScreens.nextStarted();
        }
        assertNotNull("Login to TV app opens the QR scanner", started);

        shadowOf(tv.app).grantPermissions(Manifest.permission.CAMERA);
        Activity scanner = IdSdkScreens.start(started);
        scanner.findViewById(R.id.qr_ok).performClick();
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.camera_on).getVisibility());
        WebQRLoginFragment fragment = (WebQRLoginFragment) IdSdkScreens.shown(scanner);

        // what the camera's decoder hands over for a code
        fragment.handleResult(new Result("stale-key", null, null, BarcodeFormat.QR_CODE));
        IdSdkScreens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(scanner.isFinishing());
        Dialog refused = ShadowDialog.getLatestDialog();
        refused.dismiss();

        fragment.handleResult(new Result(tvKey(), null, null, BarcodeFormat.QR_CODE));
        IdSdkScreens.waitUntil(scanner::isFinishing);
    }

    /** The key of a QR code that the ID service issued to a TV's sign-in screen. */
    private String tvKey() throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(sdk.server.baseUrl() + "o/login-service/qr").openStream(),
                StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("key").getAsString();
        }
    }
}
