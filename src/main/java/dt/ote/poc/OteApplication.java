/*
 * Application entry point that builds the dependency graph in onCreate, hands out its activity
 * injector and reapplies the saved language when the configuration changes. onCreate first
 * installs the security provider and binds the preferences that AppUtils reads and writes. It then
 * creates AppComponent, maps three activity classes to providers, and takes the channel repository
 * and heartbeat controller. After that it wires lifecycle callbacks, push setup and the default
 * EventBus, and registers those two objects with the process lifecycle.
 */
package dt.ote.poc;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import app.associations.ErrorLogTree;
import app.di2.AppModule;
import app.data.DataModule;
import app.injection.ActivityInjectionCallbacks;
import app.injection2.AppComponent;
import app.injection2.ScopedProvider;
import app.spans.FontRegistryHolder;
import app.theme.FontRegistry;

import timber.log.Timber;

import app.di2.PersistenceModule;
import com.google.common.collect.ImmutableMap;
import com.landevan.locpush.Locpush;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

import dt.ote.poc.controllers.HeartbeatController;
import dt.ote.poc.data.entity.events.EventBusIndex;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.repository.ChannelRepository;
import dt.ote.poc.presentation.settings.advancedsettings.AdvancedSettingsActivity;
import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.presentation.view.login.splash.SplashActivity;

import gr.dorvovik.cosmotetv.android.R;


import java.util.Locale;
import java.util.Map;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import modules.ConnectivityModule;
import preferences.SharedPreferencesHolder;

public final class OteApplication extends Application implements HasAndroidInjector {

    public HeartbeatController heartbeatController;
    public ChannelRepository channelRepository;
    /**
     * Set only in onCreate; androidInjector returns null before then.
     */
    public DispatchingAndroidInjector<Object> activityInjector;
    public AppComponent applicationComponent;

    public OteApplication() {
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return activityInjector;
    }

    public final AppComponent getApplicationComponent() {
        return applicationComponent;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Timber.d("onConfigurationChanged - %s", newConfig.locale.getLanguage());
        // A stored language code overrides the locale that the change carries; with no stored
        // code, the default locale is left as it is.
        String prefString = AppUtils.getPrefString("pref_language", null);
        if (prefString != null) {
            Locale locale = new Locale(prefString);
            Locale.setDefault(locale);
            // LocaleList exists only from API 24, so older devices get only Locale.setDefault.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList.setDefault(new LocaleList(locale));
            }
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // If the provider cannot be installed, the error is logged and startup continues.
        try {
            com.google.android.gms.security.ProviderInstaller.installIfNeeded(this);
        } catch (Exception e) {
            Timber.e(e);
        }

        String pkgName = this.getPackageName();
        // The preferences file is the package name plus "_preferences", private to the app.
        SharedPreferences prefs = this.getSharedPreferences((TextUtils.isEmpty(pkgName) ? this.getPackageName() : pkgName) + "_preferences", Context.MODE_PRIVATE);
        // Set before the setPrefString and setPrefInt calls at the end of onCreate.
        AppUtils.prefs = prefs;

        Preconditions.checkBuilderRequirement(this, Application.class);
        AppComponent component = new AppComponent(new PersistenceModule(),
                (new AppModule()),
                new AppModule(),
                (new DataModule()),
                (new SharedPreferencesHolder()),
                (new ConnectivityModule()),
                this,
                null
        );
        Provider<ScopedProvider> splashActivitySubcomponentFactoryProvider = component.sessionProvider;
        Provider<ScopedProvider> mainActivitySubcomponentFactoryProvider = component.eventBusProvider;
        Provider<ScopedProvider> advancedActivitySubcomponentFactoryProvider = component.navigatorProvider;
        // The keys are activity classes; the injector picks the provider by the class of the
        // instance it injects, and the second, empty map adds no string-keyed entries.
        Map map = ImmutableMap.of(SplashActivity.class, splashActivitySubcomponentFactoryProvider, MainActivity.class, mainActivitySubcomponentFactoryProvider, AdvancedSettingsActivity.class, advancedActivitySubcomponentFactoryProvider);
        activityInjector = DispatchingAndroidInjector_Factory.newInstance(map, ImmutableMap.of());
        // Both objects are fetched once here and later observe the process lifecycle, so they
        // follow the app moving between foreground and background.
        channelRepository = component.channelRepositoryProvider.get();
        heartbeatController = component.heartbeatControllerProvider2.get();
        this.registerActivityLifecycleCallbacks(new ActivityInjectionCallbacks());
        // the push library counts the started activities from here: a message tapped while the app is on screen opens over it
        Locpush.setup(this);
        // getApplicationComponent returns null until this assignment.
        applicationComponent = component;

        // Install the default EventBus with the generated subscriber index.
        // Installing a default twice throws. This must run before anything requests the default
        // bus, or that bus would lack the index.
        EventBus.builder().addIndex(new EventBusIndex()).installDefaultEventBus();

        // Called after the default EventBus is installed, so anything these observers do on the
        // default bus uses the indexed one.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(channelRepository);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(heartbeatController);
        // Anything logged before this line, such as a provider install failure, does not reach
        // this ErrorLogTree.
        Timber.plant(new ErrorLogTree());

        FontRegistryHolder.registry = new FontRegistry(this);
        // On every start, this overwrites the stored theme values: the user theme becomes ADMIN's
        // string form and the current theme becomes the AppTheme style id.
        AppUtils.setPrefString("userTheme", ProfileType.ADMIN.toString());
        AppUtils.setPrefInt("currentTheme", R.style.AppTheme);
    }
}
