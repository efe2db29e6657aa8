/*
 * Splash flow entry point. onCreate either forwards a passed navigation item to MainActivity or
 * sets up the splash layout, an edge-to-edge window and the toolbar. onResume resets the stored
 * theme to the admin profile and recreates the activity if the kid theme was in use. The update
 * interface is implemented by showing a new-version dialog. A downloads event either rebuilds the
 * task stack around an offline MainActivity or navigates this activity's own nav host to the
 * downloads screen.
 */
package dt.ote.poc.presentation.view.login.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import app.splash.OpenUrlAction;
import app.splash.SplashButtonListener;
import app.splash.UpdateDialogAction;
import androidx.appcompat.app.ActionBar;
import app.ui.navigation.NavigationItem;

import dt.ote.poc.data.entity.events.NavigateToDownloadsEvent;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.presentation.utils.NonClickableToolbar;
import dt.ote.poc.presentation.view.landing.MainActivity;


import gr.dorvovik.cosmotetv.android.R;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import logging.Logger2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppUtils;

import androidx.core.app.TaskStackBuilder;

import ui.async.StringConcat;

/**
 * Launcher activity showing the splash screen. When a navigation item is passed in the
 * extras and redirecting is enabled, it forwards straight to {@link MainActivity}.
 */
public final class SplashActivity extends BaseActivity implements SplashFragment.UpdateInterface {
    /**
     * Shared instance passed as the first argument of Companion.createIntent.
     */
    public static final SplashActivity.Companion companion = new SplashActivity.Companion(null);
    public HashMap viewCache;

    @Override
    public void showUpdateDialog(String url, boolean hasForceUpdate) {
        MaterialDialog dialog = new MaterialDialog(this, ModalDialog.INSTANCE);
        dialog.title(R.string.exception_new_version_available_tv, null);
        dialog.message(R.string.exception_new_version_available_msg_tv, null, null);
        // Both buttons get the url and the force flag; the negative action also gets the dialog
        // itself.
        dialog.positiveButton(R.string.ms_update_app, null, new OpenUrlAction(this, url, hasForceUpdate));
        dialog.negativeButton(R.string.gen_close, null, new UpdateDialogAction(dialog, this, url, hasForceUpdate));
        // With a forced update, back press and outside touches cannot dismiss the dialog, so only
        // its buttons close it; otherwise both are allowed.
        boolean cancelable = !hasForceUpdate;
        dialog.cancelable(cancelable);
        dialog.cancelOnTouchOutside(cancelable);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The debug message is built only when the count is above zero, so no string concatenation
        // happens otherwise.
        if (Logger2.treeCount() > 0) {
            Logger2.debug(null,
                    StringConcat.concatMixed("FinishResult: ", requestCode, ": Int, ", resultCode, ": Int, ")
                            .append(data).append(": Intent?").toString());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MainActivity.shouldRedirect) {
            Intent intent = getIntent();
            Bundle extras;
            NavigationItem navItem;
            // A missing intent or missing extras leave navItem null, which falls through to the
            // normal splash setup.
            if (intent != null && (extras = intent.getExtras()) != null) {
                navItem = (NavigationItem) extras.getParcelable("navItem");
            } else {
                navItem = null;
            }
            if (navItem != null) {
                // Returns right after finishing, so no theme, layout or toolbar is set up for an
                // activity that is already closing.
                startActivity(MainActivity.newIntent(this, navItem, false));
                finish();
                return;
            }
        }
        // Set before setContentView so the layout is inflated with the splash theme.
        setTheme(R.style.AppTheme_SplashScreen_NoLogo);
        setContentView(R.layout.activity_splash);
        Window window = getWindow();
        // Both branches let the content draw behind the system bars. API 30 and above use
        // setDecorFitsSystemWindows; older versions OR the layout flags into the current
        // visibility, so flags already set are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
        } else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The toolbar becomes the support action bar first, so the navigation listener and the
        // home button below apply to that bar.
        setSupportActionBar((NonClickableToolbar) findCachedViewById(R.id.toolbar));
        Toolbar toolbar = (NonClickableToolbar) findCachedViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new SplashButtonListener(this));
        }
        ActionBar actionBarController = getSupportActionBar();
        if (actionBarController != null) {
            actionBarController.setHomeButtonEnabled(true);
        }
    }

    /**
     * Opens the downloads screen, either in a fresh task or inside the current navigation host.
     * @param event the message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onNavigateToDownloads(NavigateToDownloadsEvent event) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        logging.AppUtils.notifyFragmentsRecursive(fragmentManager);
        if (event.getStartNewActivity()) {
            // The new-task branch clears the in-memory data, then stacks a splash intent under a
            // MainActivity intent flagged isOffline, so backing out of MainActivity lands on the
            // splash screen; this instance then finishes.
            getMemoryDataSource().clearAll();
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntent(SplashActivity.Companion.createIntent(companion, this, null, 2));
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("isOffline", true);
            stackBuilder.addNextIntent(intent);
            stackBuilder.startActivities();
            finish();
        } else {
            // If fragment_container holds no fragment, the event is ignored.
            NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragment != null) {
                fragment.getNavController().navigate(R.id.myDownloadsFragment, null, null, null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Objects.equals treats a missing preference as not kid. Example: a stored KID gives true,
        // the prefs are overwritten with ADMIN and AppTheme, and recreate runs. In the new
        // instance's onResume the stored value is ADMIN, so it does not recreate again.
        boolean previousTheme = Objects.equals(AppUtils.getPrefString("userTheme", null), ProfileType.KID.toString());
        AppUtils.setPrefString("userTheme", ProfileType.ADMIN.toString());
        AppUtils.setPrefInt("currentTheme", R.style.AppTheme);
        if (previousTheme) {
            recreate();
        }
    }

    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // Activity-level lookup that calls findViewById directly; a null result is stored but
        // searched again on the next call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onUpdateDismissed() {}

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Intent that starts this activity; the navigation item and mask are not used.
         */
        public static Intent createIntent(SplashActivity.Companion companion, Context context, NavigationItem params, int mask) {
            return new Intent(context, SplashActivity.class);
        }
    }
}
