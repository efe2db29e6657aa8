/*
 * Shows a login QR code and polls the server with that code's key until a poll returns a guid and
 * an otp, then signs in with them. init stores the callbacks and calls getQRCode. On success,
 * getQRCode draws the code into qrCodeImageView and passes its key to startPolling. startPolling
 * re-queues itself through handler two seconds after each failed poll. Once more than 60000 ms of
 * failures have built up, it asks for a fresh code instead. Both loops share continuePolling,
 * pollElapsed and handler, and the circular progress overlay is visible while a code is being
 * fetched.
 */
package gr.dorvovik.id.sdk.ui.component.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.account.AccountClient;

import logging.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ApiCallHandler;
import callback.Callback;

import com.bumptech.glide.Glide;

import auth.sdk.error.AuthException;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ApiLoginCredentialsRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.QRCodePollingRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.response.GetLoginQRCodeResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.QRCodePollingResponse;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.flow.signin.QRCodeLoginFragment;

import logging.Logger2;
import app.sdk.SdkComponentImpl;

import login.SessionManager;

import app.dialogs.RequestCallback;
import app.dialogs.SignInManager;

import logging2.StringUtils;

public class QRCodeLayout extends ConstraintLayout {

  public static final int DEFAULT_STATE = 0;

  @BindView(R.id.qrCodeImageView)
  public ImageView qrCodeImageView;

  @BindView(R.id.circle_progress_bar_layout)
  public View circleProgressBarLayout;

  /**
   * Set by init and later passed to SignInManager; views and Glide use getContext() instead.
   */
  public Context context;
  /**
   * Created by the first startPolling call, on the looper of the thread that makes that call.
   * getQRCode's error retry runs only once this exists.
   */
  public Handler handler;
  /**
   * Receives the final login result, wrapped in a RequestCallback once a poll yields credentials.
   */
  public Callback<YoloToken> loginCallback;
  /**
   * When non-null, this must be a QRCodeLoginFragment, because the poll success path casts it to
   * call showLoading.
   */
  public QRCodeLayoutListener listener;

  /**
   * Milliseconds of failed polling since the last QR code request. Each poll error adds 2000, and
   * startPolling resets it to 0 once it passes 60000. Example: after 30 errors it is exactly 60000
   * and polling continues. After the 31st error it is 62000, so the next startPolling fetches a
   * new code.
   */
  public int pollElapsed = 0;
  /**
   * Checked at the start of startPolling and again when a QR code retry delay ends. Setting it to
   * false therefore stops both loops at their next step, though a request already enqueued still
   * completes.
   */
  public boolean continuePolling = true;

  /**
   * Resolved once in the constructor. When it is null, getQRCode only hides the progress and
   * startPolling returns without polling.
   */
  public SessionManager apiProvider;

  /**
   * The layout is inflated and added before ButterKnife.bind, so the bound views exist when bind
   * looks them up.
   */
  public QRCodeLayout(Context context, AttributeSet attrs) {
    super(context, attrs, -1);

    View view = LayoutInflater.from(context).inflate(R.layout.sdk_qrcode_layout, this, false);
    addView(view);
    ButterKnife.bind(this, this);

    // AppUtils.getImageLoader must return an SdkComponentImpl here, or the cast throws
    // ClassCastException.
    apiProvider = ((SdkComponentImpl) AppUtils.getImageLoader(context)).deviceProvider.get();
  }

  /**
   * Must be called after construction to start the flow; it requests the first QR code at once.
   */
  public void init(Context context, Callback<YoloToken> loginCallback, QRCodeLayoutListener listener) {
    this.context = context;
    this.loginCallback = loginCallback;
    this.listener = listener;

    getQRCode();
  }

  public void setContinuePolling(boolean continuePolling) {
    this.continuePolling = continuePolling;
  }

  /**
   * Static entry point that the retry lambda in getQRCode uses to request a new code for the given
   * layout.
   */
  public static void requestQRCode(QRCodeLayout layout) {
    layout.getQRCode();
  }

  /**
   * Fetches a QR code asynchronously through the account API. The overlay stays visible until the
   * response arrives or an error is handled.
   */
  private void getQRCode() {
    if (apiProvider == null) {
      showProgress(false);
      return;
    }
    showProgress(true);

    SessionManager sessionManager = apiProvider;
    Callback<GetLoginQRCodeResponse> callback = new Callback<GetLoginQRCodeResponse>() {
      @Override
      public void onSuccess(GetLoginQRCodeResponse response) {
        if (response != null) {
          // The code is drawn as a square whose side is the image view's current width in pixels.
          // For example, a view 600 pixels wide gets a 600x600 bitmap.
          int size = qrCodeImageView.getWidth();
          Bitmap bitmap = response.loadCardBarcode(size, size);
          // A null bitmap leaves the previous image in place, but polling still starts with the
          // new key.
          if (bitmap != null) {
            Glide.with(getContext()).load(bitmap).into(qrCodeImageView);
          }
          startPolling(response.getKey());
        }
        // This also runs for a null response, so the overlay hides on any success. A null response
        // starts no polling.
        showProgress(false);
      }

      @Override
      public void onError(AuthException exc) {
        // handler exists only after startPolling has run once. An error on the very first request
        // therefore hides nothing and schedules no retry, so the overlay stays visible.
        if (handler != null) {
          showProgress(false);
          // Retry fetching the QR code after two seconds
          handler.postDelayed(() -> {
            // Rechecked when the delay ends, so a stop requested during the wait still takes
            // effect.
            if (continuePolling) {
              requestQRCode(QRCodeLayout.this);
            }
          }, 2000L);
        }
      }
    };
    ((AccountClient) sessionManager.api).getApiServices().getLoginQRCode().enqueue(new ApiCallHandler(callback));
  }

  /**
   * Sends one poll for key and relies on its error callback to schedule the next. A successful
   * response, with or without credentials, schedules no further poll.
   */
  public final void startPolling(String key) {
    if (!continuePolling) {
      return;
    }
    // After the polling window a new QR code is requested
    if (pollElapsed > 60000) {
      // Reset before getQRCode so the new code's polling window starts from zero.
      pollElapsed = 0;
      getQRCode();
      return;
    }
    // Creating the Handler only here means getQRCode's first error path sees null.
    if (handler == null) {
      handler = new Handler();
    }
    SessionManager sessionManager = apiProvider;
    if (sessionManager == null) {
      return;
    }

    Callback<QRCodePollingResponse> callback = new Callback<QRCodePollingResponse>() {
      @Override
      public void onSuccess(QRCodePollingResponse data) {
        if (data != null) {
          // Both guid and otp must be non-empty; otherwise the response is ignored and polling
          // ends.
          if (StringUtils.isNotEmpty(data.getGuid())
              && StringUtils.isNotEmpty(data.getOtp())) {
            if (listener != null) {
              ((QRCodeLoginFragment) listener).showLoading();
            }
            // getInstanceAndRefresh runs before SignInManager.INSTANCE is read, and the following
            // lines dereference that instance.
            SignInManager.getInstanceAndRefresh(context);
            SignInManager signInManager = SignInManager.INSTANCE;
            String guid = data.getGuid();
            String otp = data.getOtp();
            Callback<YoloToken> resultCallback = loginCallback;
            // The guid and otp fill the first two request fields, the next three are null and the
            // last is true.
            ApiLoginCredentialsRequest request = new ApiLoginCredentialsRequest(guid, otp, null, null, null,
                true);
            // The login result reaches loginCallback through RequestCallback.
            signInManager.authService.chooseLoginFlow(request, null,
                new RequestCallback(signInManager, resultCallback, 0));
            Logger2.log("");
          }
        }
      }

      @Override
      public void onError(AuthException exc) {
        // Poll again after two seconds
        pollElapsed += 2000;
        // The lambda captures the same key, so retries keep polling for the current code until
        // pollElapsed passes 60000.
        handler.postDelayed(() -> startPolling(key), 2000L);
      }
    };
    AccountClient apiClient = (AccountClient) sessionManager.api;
    // QRCodePollingRequest wraps the key together with the other parameters, and each one is
    // passed separately to pollUserQRCodeLogin.
    QRCodePollingRequest request = new QRCodePollingRequest(key);
    apiClient.getApiServices().pollUserQRCodeLogin(request.getP_p_id(), request.getP_p_lifecycle(), request.getP_p_state(),
        request.getP_p_mode(), request.getP_p_resource_id(), request.getP_p_cacheability(), request.getKey())
        .enqueue(new ApiCallHandler(callback));
  }

  /**
   * Returns early while the overlay view is not yet bound. Otherwise it tints the circular
   * progress bar with id_sdk_toolbarProgressColor on every call. It then shows the overlay, or
   * removes it from layout with GONE.
   */
  public final void showProgress(boolean visible) {
    if (circleProgressBarLayout == null) {
      return;
    }
    ProgressBar circularProgressBar = findViewById(R.id.circularProgressBar);
    if (circularProgressBar != null && getContext() != null) {
      circularProgressBar.getIndeterminateDrawable()
          .setColorFilter(ContextCompat.getColor(getContext(), R.color.id_sdk_toolbarProgressColor), PorterDuff.Mode.SRC_IN);
    }
    circleProgressBarLayout.setVisibility(visible ? VISIBLE : GONE);
  }

  /**
   * Has no methods; the only use in this class is the cast to QRCodeLoginFragment.
   */
  public interface QRCodeLayoutListener {
  }
}
