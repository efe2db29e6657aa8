/*
 * Hosts the advanced settings layout under a toolbar with an up arrow and a fixed title. Before
 * the layout is set, it writes three preferences back so that each holds an explicit stored value:
 * tunneling defaults to false, resolution switching defaults to whether DeviceHelper reports a
 * known set-top box, and downloadThreads comes from DeviceHelper. Up navigation is routed through
 * the back-pressed dispatcher.
 */
package dt.ote.poc.presentation.settings.advancedsettings;

import android.os.Bundle;
import android.view.View;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import dt.ote.poc.presentation.utils.NonClickableToolbar;

import dagger.android.AndroidInjection;
import app.associations.DeviceHelper;

import app.util.AppUtils;

import gr.dorvovik.cosmotetv.android.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.ActionBar;

import java.util.HashMap;

/**
 * Activity to group advanced settings
 */
public final class AdvancedSettingsActivity extends AppCompatActivity implements HasAndroidInjector {


    /**
     * Dispatching injector returned by androidInjector() to components hosted by this activity
     * that ask it for injection.
     */
    public DispatchingAndroidInjector<Object> androidInjector;
    public HashMap _$_findViewCache;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so that fields are set before restored fragments
        // attach and ask this activity for an injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Reading with a default and then writing back stores the default. On a first run, for
        // example, playerEnableTunneling is saved as false.
        AppUtils.setPrefBoolean("playerEnableTunneling", AppUtils.getPrefBoolean("playerEnableTunneling", false));
        AppUtils.setPrefBoolean("playerEnableResolutionSwitching",
                AppUtils.getPrefBoolean("playerEnableResolutionSwitching", DeviceHelper.isKnownSetTopBox())
        );
        // downloadThreads is written back as the stored count (at most 32), or the device's thread
        // count when none is stored.
        AppUtils.setPrefString("downloadThreads", String.valueOf(DeviceHelper.getDownloadThreadCount()));
        this.setContentView(R.layout.activity_advanced_settings);

        // The activity keeps its own lazy id-to-view map, used here only for the toolbar.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View toolbar = (View)this._$_findViewCache.get(R.id.toolbar);
        if (toolbar == null) {
            toolbar = this.findViewById(R.id.toolbar);
            this._$_findViewCache.put(R.id.toolbar, toolbar);
        }

        // The toolbar view is cast to NonClickableToolbar, so the layout's toolbar must be of that
        // type or the cast throws.
        this.setSupportActionBar((NonClickableToolbar)toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }



        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        this.setTitle("Advanced settings");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves exactly like Back, including any callbacks registered with the dispatcher.
        // Returning true marks the navigation as handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
