/*
 * Base for the app's dialogs: when created it picks a kid or standard dialog theme from the saved
 * user theme, and on each resume it sizes the window from the display size and the subclass's
 * width and height ratios. While started it is registered on the default EventBus, so a loading
 * status event can show or hide a view with id pbLoading in the dialog. Registration in onStart
 * and unregistration in onStop limit delivery to that period, and because the subscription is
 * sticky, the last posted status arrives on each registration.
 */
package app.base;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import java.util.Objects;

import dt.ote.poc.data.entity.middleware.profile.ProfileType;

import gr.dorvovik.cosmotetv.android.R;

import app.injection.Injectable;
import app.ui.events.LoadingState;
import app.ui.events.LoadingStatusEvent;
import app.util.AppUtils;
import views.ViewUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDialogFragment extends DialogFragment implements Injectable {

    public BaseDialogFragment() {
        super();
    }

    /** The dialog's view is inflated from contentLayoutId (0: the subclass builds its view). */
    public BaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Kotlin's default-arguments form (the dialogs call super(0, 1, null)): bit 1 of defaultsMask
     * replaces contentLayoutId with 0, so the subclass builds its view.
     */
    public BaseDialogFragment(int contentLayoutId, int defaultsMask, Object marker) {
        // Example: defaultsMask 3 still has bit 1 set and gives 0, while defaultsMask 2 keeps
        // contentLayoutId; marker is never read.
        this((defaultsMask & 1) != 0 ? 0 : contentLayoutId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an exact match of the stored userTheme string with the KID profile name selects the
        // kid style; a missing preference (null) gives the standard style.
        int style = Objects.equals(AppUtils.getPrefString("userTheme", null), ProfileType.KID.toString()) ? R.style.Theme_Dialog_Kid : R.style.Theme_Dialog;
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate;
        // STYLE_NO_FRAME drops the default frame so the chosen style draws the window.
        setStyle(STYLE_NO_FRAME, style);
    }


    /**
     * Main thread because it touches views; sticky delivery means a status posted before onStart
     * still reaches the dialog once it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onMessageEvent(LoadingStatusEvent event) {
        Log.d("LoadingEventInterceptor", "onMessageEvent: Received " + event);
        View view = getView();
        // Before the view exists or after it is destroyed getView is null, and a layout without
        // pbLoading also ignores the event.
        View pbLoading = view != null ? view.findViewById(R.id.pbLoading) : null;
        if (pbLoading != null) {
            // Only LOADING and FORCE_SHOW show the bar; every other state hides it.
            ViewUtils.setVisible(pbLoading, event.loadingState == LoadingState.LOADING
                    || event.loadingState == LoadingState.FORCE_SHOW);
        }
    }

    @Override
    public void onResume() {
        boolean hasHeightRatio;
        super.onResume();
        Dialog dialog = getDialog();
        Window dialogWindow = dialog != null ? dialog.getWindow() : null;
        Point size = new Point();
        if (dialogWindow != null) {
            WindowManager windowManager = dialogWindow.getWindowManager();
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                if (display != null) {
                    // getSize fills size with the display's pixel dimensions, which the ratios
                    // below scale.
                    display.getSize(size);
                    int width = size.x;
                    int height = size.y;
                    // A negative ratio means the dialog wraps its content
                    float widthRatio = getWidthRatio();
                    boolean hasWidthRatio = widthRatio >= 0.0f;
                    // Example: a 1080-pixel-wide display with ratio 0.8 gives 864 pixels; the cast
                    // truncates any fraction.
                    int ratioWidth = (int) (getWidthRatio() * width);
                    int layoutWidth = hasWidthRatio ? ratioWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
                    float heightRatio = getHeightRatio();
                    hasHeightRatio = heightRatio >= 0.0f;
                    int ratioHeight = (int) (getHeightRatio() * height);
                    // Height follows the same rule: ratio -1 gives WRAP_CONTENT, while 0.5 on a
                    // 1920-pixel display gives 960.
                    int layoutHeight = hasHeightRatio ? ratioHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
                    // Recomputed on every resume, so the size follows the display's current
                    // dimensions.
                    dialogWindow.setLayout(layoutWidth, layoutHeight);
                    dialogWindow.setGravity(Gravity.CENTER);
                    Dialog dialog2 = getDialog();
                    if (dialog2 != null) {
                        // Touching outside the window cancels the dialog.
                        dialog2.setCanceledOnTouchOutside(true);
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop; EventBus throws if the same subscriber is registered
        // twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
    }

    /**
     * Fraction of the display height, such as 0.5, or any negative value to wrap content; read on
     * every resume.
     */
    public abstract float getHeightRatio();

    /**
     * Fraction of the display width, or any negative value to wrap content.
     */
    public abstract float getWidthRatio();

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
    }
}
