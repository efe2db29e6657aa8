package dt.ote.poc;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import app.associations.ErrorLogTree;
import app.di2.ApiConstants;
import app.injection.ActivityInjectionCallbacks;
import app.injection2.ActivitySubcomponentFactory;
import app.injection2.AppComponent;
import app.injection2.MainActivitySubcomponentFactory;
import app.spans.FontRegistryHolder;
import app.theme.FontRegistry;

import bq.d_2;

import com.bumptech.glide.load.data.h_2;
import com.google.android.exoplayer2.source.r_2;
import com.google.common.collect.l0_2;
import com.google.common.collect.x_2;

import dagger.android.DispatchingAndroidInjector;

import dt.ote.poc.controllers.HeartbeatController;
import dt.ote.poc.data.entity.events.EventBusIndex;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.repository.ChannelRepository;
import dt.ote.poc.presentation.settings.advancedsettings.AdvancedSettingsActivity;
import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.presentation.view.login.splash.SplashActivity;

import gr.dorvovik.cosmotetv.android.R;

import h2.g_2;

import java.util.ArrayList;
import java.util.Locale;

import app.lifecycle.coroutines.t0_2;

import app.util.a_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import retrofit2.w_2;

import app.provider.b_2;
import app.provider.c_2;

import w0.e_2;

/**
 * Builds the DI component, activity injector and default EventBus once per process in onCreate.
 */
public final class OteApplication extends Application implements c_2 {

    public HeartbeatController heartbeatController;
    public ChannelRepository channelRepository;
    public DispatchingAndroidInjector<Object> activityInjector;
    public AppComponent applicationComponent;

    public OteApplication() {
    }

    /**
     * Returns null until onCreate has assigned activityInjector.
     */
    @Override
    public b_2<Object> a() {
        return activityInjector;
    }

    public final AppComponent getApplicationComponent() {
        return applicationComponent;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        d_2.c.c("onConfigurationChanged - %s", newConfig.locale.getLanguage());
        // Reapplies the saved language on each configuration change. With no saved preference the
        // system locale stays.
        String prefString = a_2.h("pref_language", null);
        if (prefString != null) {
            Locale locale = new Locale(prefString);
            Locale.setDefault(locale);
            // LocaleList exists only from API 24. Older versions rely on Locale.setDefault alone.
            if (Build.VERSION.SDK_INT >= 24) {
                LocaleList.setDefault(new LocaleList(locale));
            }
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A failure here is logged and startup goes on.
        try {
            n9.a_2.a(this);
        } catch (Exception e) {
            d_2.d(e);
        }

        String pkgName = this.getPackageName();
        // Same file name and mode as the default shared preferences: package name plus
        // "_preferences", private.
        SharedPreferences prefs = this.getSharedPreferences((TextUtils.isEmpty(pkgName) ? this.getPackageName() : pkgName) + "_preferences", Context.MODE_PRIVATE);
        // Set before the a_2.m and a_2.l calls at the end of onCreate.
        a_2.a = prefs;
        w_2 wrapper = new w_2<>(25, null);
        wrapper.r = this;

        r_2.c(this, Application.class);
        AppComponent component = new AppComponent(new h_2(18),
                (new l3.d_2(14)),
                new ApiConstants(),
                (new g_2(17)),
                (new w0.d_2(20)),
                (new e_2(24)),
                (Application) wrapper.r,
                null
        );
        // Each activity class must be paired with the same provider here and in the injector map.
        bl.a_2<ActivitySubcomponentFactory> splashActivitySubcomponentFactoryProvider = component.sessionProvider;
        bl.a_2<MainActivitySubcomponentFactory> mainActivitySubcomponentFactoryProvider = component.eventBusProvider;
        bl.a_2<ActivitySubcomponentFactory> advancedActivitySubcomponentFactoryProvider = component.navigatorProvider;
        z4.d_2.d(SplashActivity.class, splashActivitySubcomponentFactoryProvider);
        z4.d_2.d(MainActivity.class, mainActivitySubcomponentFactoryProvider);
        z4.d_2.d(AdvancedSettingsActivity.class, advancedActivitySubcomponentFactoryProvider);
        // The array alternates class and provider. The first argument, 3, equals the number of
        // pairs.
        l0_2 map = l0_2.d(3, new Object[]{SplashActivity.class, splashActivitySubcomponentFactoryProvider, MainActivity.class, mainActivitySubcomponentFactoryProvider, AdvancedSettingsActivity.class, advancedActivitySubcomponentFactoryProvider});
        x_2 mf = l0_2.x;
        activityInjector = new DispatchingAndroidInjector<Object>(map, mf);
        channelRepository = component.channelRepositoryProvider.get();
        heartbeatController = component.heartbeatControllerProvider.get();
        this.registerActivityLifecycleCallbacks(new ActivityInjectionCallbacks());
        applicationComponent = component;

        // Install the default EventBus with the generated subscriber index.
        EventBus eventBus = EventBus.r;
        cp.e_2 builder = new cp.e_2();
        EventBusIndex eventBusIndex = new EventBusIndex();
        if (builder.b == null) {
            builder.b = new ArrayList();
        }

        builder.b.add(eventBusIndex);
        // Installing a default twice throws. This must run before anything requests the default
        // bus, or that bus would lack the index.
        synchronized(EventBus.class) {
            if (EventBus.r != null) {
                throw new EventBusException("Default instance already exists. It may be only set once before it's used the first time to ensure consistent behavior.");
            } else {
                eventBus = EventBus.r = new EventBus(builder);
            }
        }

        t0_2.z.w.a(channelRepository);
        t0_2.z.w.a(heartbeatController);
        d_2.f(new ErrorLogTree());

        FontRegistryHolder.registry = new FontRegistry(this);
        // Every start overwrites the stored userTheme with ADMIN and currentTheme with AppTheme.
        a_2.m("userTheme", ProfileType.ADMIN.toString());
        a_2.l("currentTheme", R.style.AppTheme);
    }
}
