/*
 * Camera screen that reads a QR code and passes its text to WebQRLoginPresenter. On a first visit
 * the description panel stays up until qr_ok is tapped, which stores HAS_SEEN_QR_LOGIN in the host
 * LogInWebActivity's preferences and starts the scanner. Once that flag is set, initViews builds
 * the scanner and onResume starts the camera. startScanner asks for camera permission when it is
 * missing, resumeCamera starts the camera and the autofocus loop, and onPause stops both, while
 * AutoFocusRunnable holds the scanner only weakly.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import android.Manifest;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base2.BasePresenter;
import app.dialogs.SignInManager;
import app.permission.PermissionHelper;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;
import app.ui.signin.PermissionResultCallback;
import app.ui.signin.WebQRLoginPresenter;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.flow.LogInWebActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class WebQRLoginFragment extends BaseFragment implements ZXingScannerView.ResultHandler, WebQRLoginView {

    public static final int defaultRequestCode = 0;

    @BindView(R.id.cameraPreview)
    public FrameLayout cameraPreview;
    public ZXingScannerView scannerView;
    @BindView(R.id.desc_panel)
    public LinearLayout desc_panel;
    @BindView(R.id.qr_ok)
    public Button qr_ok;
    @BindView(R.id.camera_on)
    public LinearLayout camera_on;
    @BindView(R.id.qr_title)
    public TextView qr_title;
    @BindView(R.id.qr_subtitle)
    public TextView qr_subtitle;
    /**
     * Optional title and subtitle texts, applied only when both are non-null.
     */
    public String title;
    public String subtitle;

    public PermissionHelper permissionHelper;
    public AutoFocusRunnable autoFocusTask;

    public WebQRLoginPresenter presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_web_qr_login;
    }

    @Override
    public boolean usesCloseIcon() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        permissionHelper = new PermissionHelper(getActivity());

        qr_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LogInWebActivity)getActivity()).preferences.edit().putBoolean("HAS_SEEN_QR_LOGIN", true).apply();
                startScanner(true);
            }
        });

        // The host must be a LogInWebActivity, whose preferences hold the seen flag; without the
        // flag the description panel waits for qr_ok.
        if(getActivity() != null && ((LogInWebActivity)getActivity()).preferences.getBoolean("HAS_SEEN_QR_LOGIN", false)) {
            // Builds the scanner without starting the camera; resumeCamera, called from onResume,
            // starts it.
            this.startScanner(false);
        }

        if (title != null && subtitle != null) {
            qr_title.setText(title);
            qr_subtitle.setText(subtitle);
        }
    }

    @Override
    public void injectComponent(ComponentHolder holder) {
        Objects.requireNonNull(((SdkComponentImpl) holder).networkModule);
        presenter = new WebQRLoginPresenter();
    }

    @Override
    public void initPresenter() {
        WebQRLoginPresenter presenter = this.presenter;
        SignInManager.getInstanceAndRefresh(getContext());
        Objects.requireNonNull(presenter);
    }

    public final void startScanner(boolean doResume) {
        // With permission, each call adds a new ZXingScannerView to cameraPreview, limited to QR
        // codes; without it, the request's result goes to a PermissionResultCallback for this
        // fragment.
        if(permissionHelper.isPermissionGranted(Manifest.permission.CAMERA)) {
            scannerView = new ZXingScannerView(getActivity());
            autoFocusTask = new AutoFocusRunnable(new Handler(), scannerView);
            cameraPreview.addView(scannerView);
            List<BarcodeFormat> formats = new ArrayList<>();
            formats.add(BarcodeFormat.QR_CODE);
            scannerView.setFormats(formats);
            if (doResume) this.resumeCamera();
        } else {
            permissionHelper.requestPermission(Manifest.permission.CAMERA, new PermissionResultCallback(this));
        }
    }

    public final void resumeCamera() {
        // The panel swap happens even when no scanner exists yet; the camera and autofocus loop
        // start only after startScanner has built one.
        desc_panel.setVisibility(View.GONE);
        camera_on.setVisibility(View.VISIBLE);
        cameraPreview.setVisibility(View.VISIBLE);
        if (scannerView != null) {
            scannerView.setResultHandler(this);
            scannerView.startCamera();
            // The task is pointed at the current scanner and marked running before its first
            // immediate post, because onPause clears that reference and stops the loop.
            autoFocusTask.scannerRef = new WeakReference<>(scannerView);
            autoFocusTask.running = true;
            autoFocusTask.handler.post(autoFocusTask);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is stopped without camera permission, since startScanner builds no scanner
        // without it.
        if(permissionHelper.isPermissionGranted(Manifest.permission.CAMERA)) {
            if (scannerView != null) scannerView.stopCamera();
            if (autoFocusTask != null) {
                autoFocusTask.running = false;
                autoFocusTask.handler.removeCallbacks(autoFocusTask);
                autoFocusTask.scannerRef.clear();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera resumes only when the seen flag is set and permission is granted;
        // permissionHelper stays null until initViews.
        if(permissionHelper != null && getActivity() != null
                && ((LogInWebActivity)getActivity()).preferences.getBoolean("HAS_SEEN_QR_LOGIN", false)
                && permissionHelper.isPermissionGranted(Manifest.permission.CAMERA)) {
            this.resumeCamera();
        }
    }

    /** A scanned code: its text is the web sign-in's key. */
    @Override
    public void handleResult(Result result) {
        presenter.onKeyScanned(getContext(), result.getText());
    }

    public class AutoFocusRunnable implements Runnable {

        /**
         * handler reposts the runnable, autoFocusEnabled is the state applied on the next run, and
         * running and scannerRef are set by resumeCamera and cleared by onPause.
         */
        public Handler handler;
        public boolean autoFocusEnabled = false;
        public WeakReference<ZXingScannerView> scannerRef;
        public boolean running = false;

        public AutoFocusRunnable(Handler handler, ZXingScannerView scanner) {
            this.handler = handler;
            autoFocusEnabled = false;
            scannerRef = new WeakReference<>(scanner);
        }

        @Override
        public void run() {
            // Toggles autofocus: off for 2 seconds, then on for 20 seconds
            if(running && scannerRef.get() != null) {
                try {
                    int delay;
                    // Each run applies the current flag, waits 2000 ms after switching focus off
                    // or 20000 ms after switching it on, then flips the flag, so runs with false,
                    // true, false give waits of 2 s, 20 s, 2 s.
                    if (!autoFocusEnabled) {
                        scannerRef.get().setAutoFocus(autoFocusEnabled);
                        delay = 2000;
                    } else {
                        scannerRef.get().setAutoFocus(autoFocusEnabled);
                        delay = 20000;
                    }

                    autoFocusEnabled = !autoFocusEnabled;
                    handler.postDelayed(this, delay);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }
}
