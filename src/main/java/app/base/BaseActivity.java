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

import analytics.Analytics;

import app.associations.ErrorMessages;
import app.content.StartupState;
import app.injection.Injectable;
import app.playback.PlayerController;
import app.repository.offline.ProfileRepository;
import app.provider.Injector;
import app.provider.Source;
import app.request.LoginStateTask;
import app.request.StartPageAltTask;
import app.ui.events.LoadingState;
import app.ui.events.LoadingStatusEvent;
import app.util.AppUtils;

import channels.DvbChannelRepository;

import coroutines.Coroutines;

import dagger.android.DispatchingAndroidInjector;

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

import filters.NetworkChangeFilter;

import formatting.DateFormatter;

import gr.dorvovik.cosmotetv.android.R;

import app.flags.ValueHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import logging.Logger2;

import app.network.ConnectivityErrorConsumer;
import app.network.NetworkChangeConsumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tracking.ScreenTracker;

import ui.insets.PreconditionsKt;

import vault.VaultHelper;

import views.ViewUtils;

public abstract class BaseActivity extends i.r_2 implements Source, Injectable, ConnectionHolder {
    public PlayerController playerController;
    public s2.e_2 errorDialog;
    public DispatchingAndroidInjector<Object> dispatchingInjector;
    public LoginStateTask loginStateTask;
    public StartupState memoryDataSource;
    public ProfileRepository eventDispatcher;
    public StartPageAltTask settingsManager;
    public kk.c_2 subscription;


    public abstract View findViewById2(int i);

    /**
     * Looks one level deep, at the u fragment of the container fragment's child manager. Returns
     * null when the container is empty or that fragment is not a BaseFragment2.
     */
    public final BaseFragment2 getContentFragment() {
        Fragment fragment = o().H(R.id.fragment_container);
        Fragment fallback = null;
        b1.z0_2 childFragmentManager;
        Fragment fragmentU;
        if (fragment != null && (childFragmentManager = fragment.getChildFragmentManager()) != null) {
            fragmentU = childFragmentManager.u;
        } else {
            fragmentU = null;
        }
        return (BaseFragment2) (fragmentU instanceof BaseFragment2 ? fragmentU : fallback);
    }

    public final int getScreenOrientation() {
        // 6 is SCREEN_ORIENTATION_SENSOR_LANDSCAPE for tablets and 7 is
        // SCREEN_ORIENTATION_SENSOR_PORTRAIT otherwise.
        return getResources().getBoolean(R.bool.isTablet) ? 6 : 7;
    }

    public final StartupState getMemoryDataSource() {
        StartupState startupState = this.memoryDataSource;
        // Throws until injection has set the field.
        if (startupState == null) {
            PreconditionsKt.throwUninitializedProperty("memoryDataSource");
            throw null;
        }
        return startupState;
    }

    public void showErrorDialog(final Throwable exception) {
        PreconditionsKt.checkParameterNotNull(exception, "exception");
        // Wrapping captures this call site's stack, with the original as cause, for both the log
        // and the analytics record.
        Exception exc = new Exception(exception);
        int i = Logger2.getTreeCount();
        // Logging is skipped when Logger2 has no trees.
        if (i > 0) {
            Logger2.error(exc, "Error occurred");
        }
        Analytics.getInstance().recordException(exc);
        boolean isMissingData = exception instanceof MissingDataException;
        // Only these types get a dialog. Any other throwable is logged and recorded but never
        // shown.
        if (isMissingData || (exception instanceof UnknownSmilException) || (exception instanceof InternalException) || (exception instanceof ConcurrencyException) || (exception instanceof IOException) || (exception instanceof WebViewException)) {

            // Keeps a single error dialog on screen by dismissing the previous one before
            // replacing it.
            if (this.errorDialog != null) {
                this.errorDialog.dismiss();
            }
            final s2.e_2 dialog = new s2.e_2(this, null, 2);
            this.errorDialog = dialog;
            final ErrorMessages errorMessages = ErrorMessages.instance;
            s2.e_2.h(dialog, null, errorMessages.messageFor(this, exception, true), 1);
            s2.e_2.d(dialog, null, errorMessages.messageFor(this, exception, false), null, 5);
            // NotEnoughSpaceException gets Cancel instead of OK. ErrorDialogAction decides what
            // the press does.
            s2.e_2.f(dialog, exception instanceof NotEnoughSpaceException ? R.string.gen_cancel : R.string.gen_ok, null, new ErrorDialogAction(dialog, this, exception), 2);
            PreconditionsKt.checkParameterNotNull(exception, "ex");
            // A second button leads to the screen that can resolve the error
            if ((isMissingData && gl.j_2.S(ErrorMessages.navigationCodes, ((MissingDataException) exception).getCode())) || exception instanceof IOException) {
                PreconditionsKt.checkParameterNotNull(this, "context");
                PreconditionsKt.checkParameterNotNull(exception, "exception");
                // navigationCodes other than ExceedRentalLimit keep an empty label, and their
                // ErrorNavigationAction only dismisses.
                String string = "";
                if (isMissingData) {
                    if (PreconditionsKt.areEqual(((MissingDataException) exception).getCode(), "ExceedRentalLimit")) {
                        string = getString(R.string.nav_settings);
                    }
                    PreconditionsKt.checkNotNullMessage(string, "when (exception.code) {\n\u2026 else -> \"\"\n            }");
                } else if (exception instanceof IOException) {
                    string = getString(R.string.nav_my_downloads);
                    PreconditionsKt.checkNotNullMessage(string, "context.getString(R.string.nav_my_downloads)");
                }
                s2.e_2.e(dialog, null, string, new ErrorNavigationAction(dialog, exception), 1);
            }
            // Both setters receive false for a blocked account and true otherwise.
            dialog.a(!errorMessages.isAccountBlocked(exception));
            dialog.b(!errorMessages.isAccountBlocked(exception));
            // The listener clears errorDialog when this dialog closes.
            dialog.setOnDismissListener(new ErrorDialogDismissListener(this, exception));
            dialog.show();
        }
    }

    @Override
    public Injector<Object> provide() {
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
        // The language comes from pref_language and defaults to the current_language resource. For
        // example, the pref "el" gives new Locale("el").
        String string = context.getString(R.string.current_language);
        PreconditionsKt.checkNotNullMessage(string, "newBase.getString(R.string.current_language)");
        String pref = AppUtils.getPrefString("pref_language", string);
        Locale locale = new Locale(pref);
        PreconditionsKt.checkParameterNotNull(context, "$this$getLocaleWrappedContext");
        PreconditionsKt.checkParameterNotNull(locale, "newLocale");
        // Also sets the JVM default, so locale-dependent formatting follows the chosen language.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        PreconditionsKt.checkNotNullMessage(resources, "resources");
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // The base context is replaced before super, so every resource lookup in this activity
        // uses this locale.
        Context localizedContext = context.createConfigurationContext(configuration);
        PreconditionsKt.checkNotNullMessage(localizedContext, "createConfigurationContext(config)");
        super.attachBaseContext(localizedContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracker is created once per process and reset to inactive on every activity
        // creation.
        if (ScreenTracker.instance == null) {
            ScreenTracker.instance = new ScreenTracker(this);
        }
        ScreenTracker tracker = ScreenTracker.instance;
        Objects.requireNonNull(tracker);
        tracker.active = false;
        setRequestedOrientation(getScreenOrientation());
        if (!(this instanceof SplashActivity)) {
            // SplashActivity keeps its own theme. Other activities use the saved currentTheme,
            // defaulting to AppTheme.
            setTheme(AppUtils.getPrefs().getInt("currentTheme", R.style.AppTheme));
        }
        getString(R.string.gen_blocked_parental);
        getString(R.string.gen_blocked_parental);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        PreconditionsKt.checkParameterNotNull(event, "event");
        // Volume keys are broadcast locally
        if (keyCode == 24 || keyCode == 25) {
            n1.a_2 broadcastManager;
            // The broadcast manager is a lazily created singleton guarded by its lock. It is built
            // from the application context, so it holds no activity.
            synchronized (n1.a_2.e) {
                if (n1.a_2.f == null) {
                    n1.a_2.f = new n1.a_2(getApplicationContext());
                }
                broadcastManager = n1.a_2.f;
            }
            Intent intent = new Intent("volume_change_action");
            synchronized (broadcastManager.b) {
                intent.getAction();
                String strResolveTypeIfNeeded = intent.resolveTypeIfNeeded(broadcastManager.a.getContentResolver());
                intent.getData();
                String scheme = intent.getScheme();
                intent.getCategories();
                // Flag 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION and only turns on the verbose logs.
                boolean z = (intent.getFlags() & 8) != 0;
                if (z) {
                    Log.v("LocalBroadcastManager", "Resolving type " + strResolveTypeIfNeeded + " scheme " + scheme + " of intent " + intent);
                }
                ArrayList arrayList = broadcastManager.c.get(intent.getAction());
                if (arrayList != null) {
                    if (z) {
                        Log.v("LocalBroadcastManager", "Action list: " + arrayList);
                    }
                    if (arrayList.size() > 0) {
                        VaultHelper.check(arrayList.get(0));
                        if (z) {
                            Objects.requireNonNull(null);
                            throw null;
                        }
                        throw null;
                    }
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Sticky: the last posted status arrives as soon as onStart registers, so a recreated activity
     * shows the current state.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(LoadingStatusEvent event) {
        PreconditionsKt.checkParameterNotNull(event, "event");
        Log.d("LoadingEventInterceptor", "onMessageEvent: Received " + event);
        ProgressBar progressBar = (ProgressBar) findViewById2(R.id.pbLoading);
        // Layouts without pbLoading ignore the event.
        if (progressBar != null) {
            LoadingState state = event.loadingState;
            boolean z = false;
            // LOADING shows the bar unless the content fragment declines, and also shows it when
            // there is no content fragment. FORCE_SHOW always shows it. Any other state hides it.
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
        EventBus.getDefault().register(this);
        // Disposes any subscription left from an earlier start before creating a new one.
        kk.c_2 c_2Var = this.subscription;
        if (c_2Var != null && !c_2Var.i()) {
            c_2Var.d();
        }
        PreconditionsKt.checkParameterNotNull(this, "activity");
        Context applicationContext = getApplicationContext();
        // API 23 and above uses NetworkChangeFilter. Older releases use ValueHolder.
        a5.a_2 networkChangeFilter = Build.VERSION.SDK_INT >= 23 ? new NetworkChangeFilter(7) : new ValueHolder(0);
        androidx.constraintlayout.widget.b_2.b(applicationContext, "context == null");
        androidx.constraintlayout.widget.b_2.b(networkChangeFilter, "strategy == null");

        ik.c_2 c_2VarH = networkChangeFilter.h(applicationContext);
        Objects.requireNonNull(c_2VarH);
        // Skips the initial connectivity state
        ik.c_2 c_2VarJ = new rk.b0_2<>(c_2VarH, 1L).j(yk.h_2.b);
        ik.j_2 j_2VarA = jk.b_2.a();
        int i = ik.a_2.r;
        nk.g_2.a(i, "bufferSize");
        // Changes go to NetworkChangeConsumer and errors to ConnectivityErrorConsumer.
        pk.d_2 observer = new pk.d_2<>(
                new NetworkChangeConsumer<>(this),
                ConnectivityErrorConsumer.INSTANCE, nk.f_2.c,
                nk.f_2.d);
        try {
            // A DvbChannelRepository instance subscribes directly. Any other goes through rk.w_2
            // with buffer size i.
            if (j_2VarA instanceof DvbChannelRepository) {
                c_2VarJ.e(observer);
            } else {
                ik.i_2 jVarA = j_2VarA.a();
                c_2VarJ.e(new rk.w_2<>(observer, jVarA, false, i));
            }
            // Stored so that onStop and the next onStart can dispose it.
            this.subscription = observer;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            DateFormatter.rethrowIfFatal(th);
            Coroutines.reportError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart: EventBus is unregistered and the connectivity subscription disposed
        // while stopped.
        EventBus.getDefault().unregister(this);
        kk.c_2 c_2Var = this.subscription;
        if (c_2Var != null && !c_2Var.i()) {
            c_2Var.d();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ShowForceUpgradeDialogEvent event) {
        PreconditionsKt.checkParameterNotNull(event, "event");
        UpgradeStatus upgradeStatus = event.getUpgradeStatus();
        // No dialog is shown without a status and URL, or when this activity does not implement
        // UpdateInterface. The update is mandatory only for UpgradeStatus.Mandatory.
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
