package app.media.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The player's quality choices (VideoTrackInfo): the extra automatic entry (bitrate -1) reads
 * "Auto", with the current height once one is known; fixed tracks name their height and show the
 * frame rate only above 25. The TV input's audio and subtitle options (LocaleLanguageOption) read
 * "Off" for the "disable" entry and the language's name otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTrackInfoTest {

    @Test
    public void theAutomaticEntryReadsAutoAndFixedTracksTheirHeight() {
        Context context = RuntimeEnvironment.getApplication();
        VideoTrackInfo auto = new VideoTrackInfo(-1, 0, 0, 0, 0, 0, 3);
        assertTrue(auto.isAuto());
        assertEquals("Auto", auto.getLabel(context));
        auto.width = 1280;
        auto.height = 720;
        String playing = auto.getLabel(context);
        assertTrue(playing, playing.startsWith("Auto (") && playing.contains("720") && playing.endsWith(")"));

        VideoTrackInfo hd = new VideoTrackInfo(5_000_000, 1920, 1080, 25, 0, 0, 0);
        assertFalse(hd.isAuto());
        assertEquals("1080", hd.getLabel(context));
        VideoTrackInfo hd50 = new VideoTrackInfo(6_000_000, 1920, 1080, 50, 0, 0, 1);
        assertNotEquals("1080", hd50.getLabel(context));
        assertTrue(hd50.getLabel(context).startsWith("1080") && hd50.getLabel(context).contains("50"));
    }

    @Test
    public void languageOptionsReadOffOrTheLanguagesName() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Off", new LocaleLanguageOption("disable", null, 3).getLabel(context));
        assertEquals(new java.util.Locale("el").getDisplayName(), new LocaleLanguageOption("el", "a1", 0).getLabel(context));
    }
}
