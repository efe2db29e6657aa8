/*
 * Base activity that forces a Greek or English locale before the context is attached, wraps the
 * result with ViewPump, and then applies shared setup in onCreate: it looks up the title views,
 * refreshes sign-in state and locks the orientation. Each lifecycle callback writes a log line
 * tagged with the subclass name. Permission results for request code 2 are passed to the presenter
 * field, which is then cleared.
 */
package app.base2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;

import androidx.fragment.app.Fragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.flow.address.AddressListFragment;

import app.addresses.AddressListNavigator;


import address.PermissionCallback;

import app.dialogs.SignInManager;

import logging2.Language2;
import logging2.LanguageSettings;

import ui.insets.PreconditionsKt;

import java.util.Iterator;
import java.util.Locale;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Simple class name of the concrete subclass, used as the label in lifecycle log lines such as
     * "LogLifeCircleEvent LoginActivity: ON_CREATE".
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Set by code that asks for permissions. For request code 2, onRequestPermissionsResult casts
     * it to AddressListNavigator, and it is cleared after one result is handled.
     */
    public PermissionCallback presenter;
    /** The toolbar title of the screen's layout (id toolbar_title), found in onCreate; null when the layout has none. */
    public android.widget.TextView toolbarTitle;
    /** The screen title of an ID SDK layout (id title), found in onCreate; null when the layout has none. */
    public android.widget.TextView titleView;

    /** Screens that show their toolbar title override this to return true. */
    public boolean shouldShowTitle() {
        return false;
    }

    /**
     * Calls onPreCreate on each fragment of the support fragment manager that is a BaseFragment,
     * skipping nulls and other types. Child fragments of those fragments are not visited.
     */
    public void refreshFragments() {
        Iterator<Fragment> it = getSupportFragmentManager().getFragments().iterator();
        while (it.hasNext()) {
            Fragment next = it.next();
            if (next != null && (next instanceof BaseFragment)) {
                ((BaseFragment) next).onPreCreate();
            }
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        String language;
        // Maps the stored language to a locale tag; anything unknown falls back to Greek.
        Language2 current = LanguageSettings.language;
        // Every branch writes the setting back, so afterwards LanguageSettings.language is always
        // EL or EN. For example, a null setting becomes EL with locale el.
        if (current != null) {
            int ordinal = current.ordinal();
            if (ordinal == 0) {
                LanguageSettings.language = Language2.EL;
                language = "el";
            } else if (ordinal != 1) {
                LanguageSettings.language = Language2.EL;
                language = "el";
            } else {
                LanguageSettings.language = Language2.EN;
                // Locale lowercases the language, so "EN" still yields the locale en.
                language = "EN";
            }
        } else {
            LanguageSettings.language = Language2.EL;
            language = "el";
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = new Locale(language);
        // On Android N and later the locale also becomes the process-wide default LocaleList and
        // the configuration's locale list, not only its primary locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            // createConfigurationContext returns a new context, and the activity is attached to
            // that one so its resources resolve for the chosen locale.
            context = context.createConfigurationContext(configuration);
            Resources res = context.getResources();
            res.getConfiguration().setLocale(locale);
        } else {
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        }
        // ViewPump wraps the already localized context, so view inflation it intercepts uses the
        // locale-specific resources.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public void onBackPressed() {
        // Routes back presses through the dispatcher so a registered OnBackPressedCallback handles
        // them before the default behaviour.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Looked up only in a layout set before this runs (peekDecorView makes no window).
        android.view.View decor = getWindow().peekDecorView();
        if (decor != null) {
            toolbarTitle = decor.findViewById(gr.dorvovik.id.sdk.R.id.toolbar_title);
            titleView = decor.findViewById(gr.dorvovik.id.sdk.R.id.title);
        }
        // The title is only ever made visible here, never hidden, so whatever visibility the
        // layout sets stays when shouldShowTitle returns false.
        if (toolbarTitle != null && shouldShowTitle()) {
            toolbarTitle.setVisibility(android.view.View.VISIBLE);
        }
        // Runs before tvModeEnabled is read. That flag chooses the orientation: 6 is the
        // platform's sensor-landscape constant and 1 is portrait.
        SignInManager.getInstanceAndRefresh(this);
        if (SignInManager.tvModeEnabled) {
            setRequestedOrientation(6);
        } else {
            setRequestedOrientation(1);
        }
        String activityTag = this.tag;
        PreconditionsKt.logFormatted(String.format("LogLifeCircleEvent %s: %s", new Object[]{activityTag, "ON_CREATE"}));
    }

    @Override
    public void onDestroy() {
        String activityTag = this.tag;
        // Logged before super.onDestroy so the entry comes before teardown.
        PreconditionsKt.logFormatted(String.format("LogLifeCircleEvent %s: %s", new Object[]{activityTag, "ON_DESTROY"}));
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        String activityTag = this.tag;
        PreconditionsKt.logFormatted(String.format("LogLifeCircleEvent %s: %s", new Object[]{activityTag, "ON_PAUSE"}));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // A result of 0 means granted. An empty array leaves allGranted true, so it is treated
            // as a grant.
            int length = grantResults.length;
            boolean allGranted = true;
            for (int index = 0; index < length; index++) {
                if (grantResults[index] != 0) {
                    allGranted = false;
                }
            }
            // Only request code 2 is acted on. A presenter of another PermissionCallback type
            // fails the cast, and the catch below swallows the error.
            if (requestCode == 2) {
                if (this.presenter != null) {
                    if (allGranted) {
                        ((AddressListNavigator) this.presenter).onPermissionGranted();
                    } else {
                        // Both denial paths open the address editor with the fragment's current
                        // addresses. permissions[0] exists here because a denial needs at least
                        // one result.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(permissions[0])) {
                            AddressListNavigator addressListNavigator = (AddressListNavigator) this.presenter;
                            AddressListFragment fragment = addressListNavigator.fragment;
                            int noBackStack = AddressListFragment.DEFAULT_VALUE;
                            fragment.presenter.startAddressEditor(fragment.addressComponent.getAddresses(), addressListNavigator.fragment.getContext());
                        } else {
                        AddressListNavigator addressListNavigator2 = (AddressListNavigator) this.presenter;
                        AddressListFragment fragment2 = addressListNavigator2.fragment;
                        int noBackStack2 = AddressListFragment.DEFAULT_VALUE;
                        fragment2.presenter.startAddressEditor(fragment2.addressComponent.getAddresses(), addressListNavigator2.fragment.getContext());
                        }
                    }
                }
            }
            // Cleared for every request code so a callback serves a single result. An exception
            // thrown above skips this step and leaves the field set.
            if (this.presenter != null) {
                this.presenter = null;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String activityTag = this.tag;
        PreconditionsKt.logFormatted(String.format("LogLifeCircleEvent %s: %s", new Object[]{activityTag, "ON_RESUME"}));
    }
}
