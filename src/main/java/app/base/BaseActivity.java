/*
 * Base for the app's activities. Before the context is attached, it applies the language saved in
 * preferences. On creation it locks the orientation, applies the saved theme and resets the shared
 * ScreenTracker. Between onStart and onStop the activity is registered on the EventBus and holds
 * one connectivity subscription in subscription, so those two methods must stay paired. Errors
 * passed to showErrorDialog are logged and recorded, and selected kinds become a single modal
 * dialog kept in errorDialog, whose buttons and dismiss listener are ErrorDialogAction,
 * ErrorNavigationAction and ErrorDialogDismissListener; EventBus events drive the loading spinner
 * and the upgrade prompt.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import analytics.Analytics;

import app.associations.ErrorMessages;
import app.content.StartupState;
import app.injection.Injectable;
import app.playback.PlayerController;
import app.repository.offline.ProfileRepository;
import app.request.LoginStateTask;
import app.request.StartPageAltTask;
import app.ui.events.LoadingState;
import app.ui.events.LoadingStatusEvent;
import app.util.AppUtils;



import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import dt.ote.poc.data.entity.events.ShowForceUpgradeDialogEvent;
import dt.ote.poc.data.entity.middleware.common.UpgradeStatus;
import dt.ote.poc.data.exception.ConcurrencyException;
import dt.ote.poc.data.exception.InternalException;
import dt.ote.poc.data.exception.MissingDataException;
import dt.ote.poc.data.exception.NotEnoughSpaceException;
import dt.ote.poc.data.exception.UnknownSmilException;
import dt.ote.poc.data.exception.WebViewException;
import dt.ote.poc.presentation.view.login.splash.SplashActivity;
import dt.ote.poc.presentation.view.login.splash.SplashFragment;



import gr.dorvovik.cosmotetv.android.R;


import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

import logging.Logger2;

import app.network.ConnectivityErrorConsumer;
import app.network.NetworkChangeConsumer;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tracking.ScreenTracker;

import ui.insets.PreconditionsKt;


import views.ViewUtils;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements HasAndroidInjector, Injectable, ErrorDialogHost {
    public PlayerController playerController;
    /**
     * The error dialog now on screen, or null. showErrorDialog dismisses it before building a new
     * one, and ErrorDialogDismissListener sets it back to null.
     */
    public com.afollestad.materialdialogs.MaterialDialog errorDialog;
    /**
     * Returned by androidInjector; while this is still null, reading it goes to
     * throwUninitializedProperty with the property name instead of returning null.
     */
    public DispatchingAndroidInjector<Object> dispatchingInjector;
    public LoginStateTask loginStateTask;
    /**
     * Read through getMemoryDataSource, which reports an unset value by name instead of returning
     * null.
     */
    public StartupState memoryDataSource;
    public ProfileRepository eventDispatcher;
    public StartPageAltTask settingsManager;
    /**
     * Connectivity subscription created in onStart. onStart disposes any previous one first and
     * onStop disposes it, so this activity has at most one live at a time.
     */
    public Disposable subscription;


    /**
     * Subclasses map a view id to a view or null. onMessageEvent uses it to find the loading
     * spinner and does nothing when it returns null.
     */
    public abstract View findCachedViewById(int i);

    /**
     * Looks one level deep, at the primary navigation fragment of the container fragment's child manager. Returns
     * null when the container is empty or that fragment is not a BaseFragment2.
     */
    public final BaseFragment2 getContentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Fragment fallback = null;
        androidx.fragment.app.FragmentManager childFragmentManager;
        Fragment fragmentU;
        if (fragment != null && (childFragmentManager = fragment.getChildFragmentManager()) != null) {
            fragmentU = childFragmentManager.getPrimaryNavigationFragment();
        } else {
            fragmentU = null;
        }
        // fallback is always null, so anything that is not a BaseFragment2, including a missing
        // primary fragment, yields null.
        return (BaseFragment2) (fragmentU instanceof BaseFragment2 ? fragmentU : fallback);
    }

    /**
     * Tablets, as given by the isTablet boolean resource, get 6 and every other device gets 7;
     * onCreate passes the value to setRequestedOrientation.
     */
    public final int getScreenOrientation() {
        return getResources().getBoolean(R.bool.isTablet) ? 6 : 7;
    }

    public final StartupState getMemoryDataSource() {
        StartupState startupState = this.memoryDataSource;
        if (startupState == null) {
            PreconditionsKt.throwUninitializedProperty("memoryDataSource");
            throw null;
        }
        return startupState;
    }

    /**
     * Every throwable is wrapped, logged when logging is set up and recorded by Analytics. Only
     * MissingDataException, UnknownSmilException, InternalException, ConcurrencyException,
     * IOException and WebViewException, subclasses included, open a dialog; anything else returns
     * after being recorded.
     */
    public void showErrorDialog(final Throwable exception) {
        PreconditionsKt.checkParameterNotNull(exception, "exception");
        // The wrapper keeps the original as its cause and is used only for logging and Analytics;
        // the dialog reads the original exception.
        Exception exc = new Exception(exception);
        int i = Logger2.getTreeCount();
        // Logger2.error is called only when at least one logging tree is present.
        if (i > 0) {
            Logger2.error(exc, "Error occurred");
        }
        Analytics.getInstance().recordException(exc);
        boolean isMissingData = exception instanceof MissingDataException;
        if (isMissingData || (exception instanceof UnknownSmilException) || (exception instanceof InternalException) || (exception instanceof ConcurrencyException) || (exception instanceof IOException) || (exception instanceof WebViewException)) {

            // Dismissing the previous dialog before the field is replaced keeps at most one error
            // dialog on screen.
            if (this.errorDialog != null) {
                this.errorDialog.dismiss();
            }
            final com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog(this, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
            this.errorDialog = dialog;
            final ErrorMessages errorMessages = ErrorMessages.instance;
            // Title and body both come from ErrorMessages.messageFor, with true selecting the
            // title text and false the message text.
            dialog.title(null, errorMessages.messageFor(this, exception, true));
            dialog.message(null, errorMessages.messageFor(this, exception, false), null);
            // A NotEnoughSpaceException gets the Cancel label and every other error gets OK. The
            // click is handled by ErrorDialogAction with this dialog, activity and exception.
            dialog.positiveButton(exception instanceof NotEnoughSpaceException ? R.string.gen_cancel : R.string.gen_ok, null, new ErrorDialogAction(dialog, this, exception));
            PreconditionsKt.checkParameterNotNull(exception, "ex");
            // A second button leads to the screen that can resolve the error
            if ((isMissingData && kotlin.collections.ArraysKt.contains(ErrorMessages.silentCodes, ((MissingDataException) exception).getCode())) || exception instanceof IOException) {
                PreconditionsKt.checkParameterNotNull(this, "context");
                PreconditionsKt.checkParameterNotNull(exception, "exception");
                // silentCodes other than ExceedRentalLimit keep an empty label, and their
                // ErrorNavigationAction only dismisses.
                String string = "";
                if (isMissingData) {
                    // Only the ExceedRentalLimit code gets the nav_settings label, which matches
                    // the NavigateToSettingsEvent that ErrorNavigationAction posts for that code.
                    if (PreconditionsKt.areEqual(((MissingDataException) exception).getCode(), "ExceedRentalLimit")) {
                        string = getString(R.string.nav_settings);
                    }
                    PreconditionsKt.checkNotNullMessage(string, "when (exception.code) {\n\u2026 else -> \"\"\n            }");
                } else if (exception instanceof IOException) {
                    // An IOException always gets the My Downloads label, and ErrorNavigationAction
                    // then posts NavigateToDownloadsEvent.
                    string = getString(R.string.nav_my_downloads);
                    PreconditionsKt.checkNotNullMessage(string, "context.getString(R.string.nav_my_downloads)");
                }
                dialog.negativeButton(null, string, new ErrorNavigationAction(dialog, exception));
            }
            // When ErrorMessages reports a blocked account, neither the back key nor a touch
            // outside closes the dialog, so only its buttons can.
            dialog.cancelable(!errorMessages.isAccountBlocked(exception));
            dialog.cancelOnTouchOutside(!errorMessages.isAccountBlocked(exception));
            // Clearing errorDialog on dismiss stops a later showErrorDialog from dismissing a
            // dialog that is already gone.
            dialog.setOnDismissListener(new ErrorDialogDismissListener(this, exception));
            dialog.show();
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = this.dispatchingInjector;
        if (dispatchingAndroidInjector == null) {
            PreconditionsKt.throwUninitializedProperty("dispatchingAndroidInjector");
            throw null;
        }
        return dispatchingAndroidInjector;
    }

    @Override
    public void attachBaseContext(Context context) {
        PreconditionsKt.checkParameterNotNull(context, "newBase");
        String string = context.getString(R.string.current_language);
        PreconditionsKt.checkNotNullMessage(string, "newBase.getString(R.string.current_language)");
        String pref = AppUtils.getPrefString("pref_language", string);
        Locale locale = new Locale(pref);
        PreconditionsKt.checkParameterNotNull(context, "$this$getLocaleWrappedContext");
        PreconditionsKt.checkParameterNotNull(locale, "newLocale");
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        PreconditionsKt.checkNotNullMessage(resources, "resources");
        // The configuration is copied so that the incoming context's own configuration is left
        // unchanged and only the new context carries the locale.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        Context localizedContext = context.createConfigurationContext(configuration);
        PreconditionsKt.checkNotNullMessage(localizedContext, "createConfigurationContext(config)");
        super.attachBaseContext(localizedContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ScreenTracker is one shared instance created by the first activity to reach onCreate,
        // and each activity creation sets its active flag to false.
        if (ScreenTracker.instance == null) {
            ScreenTracker.instance = new ScreenTracker(this);
        }
        ScreenTracker tracker = ScreenTracker.instance;
        Objects.requireNonNull(tracker);
        tracker.active = false;
        setRequestedOrientation(getScreenOrientation());
        // SplashActivity keeps its own theme. Other activities apply the style id stored under
        // currentTheme, defaulting to AppTheme.
        if (!(this instanceof SplashActivity)) {
            setTheme(AppUtils.getPrefs().getInt("currentTheme", R.style.AppTheme));
        }
        getString(R.string.gen_blocked_parental);
        getString(R.string.gen_blocked_parental);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        PreconditionsKt.checkParameterNotNull(event, "event");
        // Volume keys are broadcast locally
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // The broadcast manager is a process-wide singleton built from the application
            // context, so it holds no activity.
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("volume_change_action"));
        }
        // The key still goes to super, so the volume broadcast never consumes the event.
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Because this subscription is sticky, the last LoadingStatusEvent is delivered again as soon
     * as onStart registers, so the spinner matches the current state. LOADING shows it unless the
     * content fragment's shouldShowLoading returns false, and no content fragment means show.
     * FORCE_SHOW always shows it, and any other state hides it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(LoadingStatusEvent event) {
        PreconditionsKt.checkParameterNotNull(event, "event");
        Log.d("LoadingEventInterceptor", "onMessageEvent: Received " + event);
        ProgressBar progressBar = (ProgressBar) findCachedViewById(R.id.pbLoading);
        if (progressBar != null) {
            LoadingState state = event.loadingState;
            boolean z = false;
            if (state == LoadingState.LOADING) {
                BaseFragment2 contentFragment = getContentFragment();
                z = contentFragment != null ? contentFragment.shouldShowLoading() : true;
            } else if (event.loadingState == LoadingState.FORCE_SHOW) {
                z = true;
            }
            ViewUtils.setVisible(progressBar, z);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This registration is undone in onStop, so both subscriber methods receive events only
        // while the activity is started.
        EventBus.getDefault().register(this);
        Disposable c_2Var = this.subscription;
        // Disposing a leftover subscription first stops repeated onStart calls from stacking
        // observers.
        if (c_2Var != null && !c_2Var.isDisposed()) {
            c_2Var.dispose();
        }
        PreconditionsKt.checkParameterNotNull(this, "activity");
        Context applicationContext = getApplicationContext();
        // Skips the initial connectivity state. Changes go to NetworkChangeConsumer and errors to
        // ConnectivityErrorConsumer; stored so that onStop and the next onStart can dispose it.
        this.subscription = ReactiveNetwork.observeNetworkConnectivity(applicationContext)
                .skip(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkChangeConsumer<>(this), ConnectivityErrorConsumer.INSTANCE);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        Disposable c_2Var = this.subscription;
        if (c_2Var != null && !c_2Var.isDisposed()) {
            c_2Var.dispose();
        }
    }

    /**
     * Shows the upgrade prompt only when the event carries an upgrade status with a non-null URL
     * and this activity implements SplashFragment.UpdateInterface. The prompt is marked mandatory
     * exactly when the status is UpgradeStatus.Mandatory; in every other case the event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ShowForceUpgradeDialogEvent event) {
        PreconditionsKt.checkParameterNotNull(event, "event");
        UpgradeStatus upgradeStatus = event.getUpgradeStatus();
        if (upgradeStatus != null) {
            String url = upgradeStatus.getUrl();
            if (url != null) {
                SplashFragment.UpdateInterface updateInterface = (SplashFragment.UpdateInterface) (!(this instanceof SplashFragment.UpdateInterface) ? null : this);
                if (updateInterface != null) {
                    updateInterface.showUpdateDialog(url, upgradeStatus instanceof UpgradeStatus.Mandatory);
                }
            }
        }
    }
}
