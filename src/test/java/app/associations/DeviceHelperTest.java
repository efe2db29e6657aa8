/*
 * Runs DeviceHelper under Robolectric with the static AppUtils.prefs pointed at a private
 * preferences file, so the thread count reads whatever the test writes; ShadowBuild supplies
 * manufacturer and model for the box check. tearDown sets the static back to null so later tests
 * don't read this file.
 */
package app.associations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * What the advanced settings store for the download threads and which devices count
 * as the known set-top boxes whose resolution switching is on by default (DeviceHelper).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceHelperTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pt2-device", Context.MODE_PRIVATE);
        AppUtils.prefs = prefs;
    }

    @After
    public void tearDown() {
        AppUtils.prefs = null;
    }

    private int threadsFor(String setting) {
        // commit writes synchronously and returns only after the value is stored.
        prefs.edit().putString("downloadThreads", setting).commit();
        return DeviceHelper.getDownloadThreadCount();
    }

    @Test
    public void downloadThreadsComeFromTheSettingCappedAt32ElseTheProcessorCount() {
        int cores = Runtime.getRuntime().availableProcessors();
        // With no setting stored yet, the count falls back to the processor count.
        assertEquals(cores, DeviceHelper.getDownloadThreadCount());
        assertEquals(4, threadsFor("4"));
        assertEquals(32, threadsFor("32"));
        // Values above 32 are capped at 32, while zero, negatives, non-numbers and the empty
        // string all fall back to the processor count.
        assertEquals(32, threadsFor("64"));
        assertEquals(cores, threadsFor("0"));
        assertEquals(cores, threadsFor("-3"));
        assertEquals(cores, threadsFor("many"));
        assertEquals(cores, threadsFor(""));
    }

    @Test
    public void onlyTheTwoKnownBoxesMatchWhateverTheCase() {
        // A lower-case manufacturer with an upper-case model still matches.
        ShadowBuild.setManufacturer("kaonmedia");
        ShadowBuild.setModel("KSTB6077");
        assertTrue(DeviceHelper.isKnownSetTopBox());
        ShadowBuild.setManufacturer("SkyworthDigital");
        ShadowBuild.setModel("tv box");
        assertTrue(DeviceHelper.isKnownSetTopBox());

        // Each model counts only with its own manufacturer: a Kaon model under the Skyworth name
        // fails, and a different Kaon model fails even when the manufacturer is written in another
        // case.
        ShadowBuild.setModel("KSTB6077");
        assertFalse(DeviceHelper.isKnownSetTopBox());
        ShadowBuild.setManufacturer("KaonMedia");
        ShadowBuild.setModel("KSTB6078");
        assertFalse(DeviceHelper.isKnownSetTopBox());
    }
}
