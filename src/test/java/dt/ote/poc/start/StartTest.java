package dt.ote.poc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The app's start through the start command (Start): OteApplication boots, the splash reaches the
 * middleware stand-in, the first-run consent is accepted and the profile chosen, and the main
 * screen opens on home with the ribbons the stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest {

    @Test
    public void bootsAndReachesTheMainScreenWithMiddlewareData() throws Exception {
        try (Start.Run run = new Start.Run(new PrintStream(OutputStream.nullOutputStream()))) {
            Activity main = run.follow(new ArrayList<>(Arrays.asList("btnAccept", "imgAvatar")));

            assertEquals("dt.ote.poc.OteApplication", run.application.getClass().getName());
            assertEquals("dt.ote.poc.presentation.view.landing.MainActivity", main.getClass().getName());
            String screen = run.describe(main);
            assertTrue(screen, screen.contains("HomeFragment"));
            List<String> texts = run.texts(main.getWindow().getDecorView());
            assertTrue(screen, texts.contains("Live channels"));
        }
    }

    /** A push message from the start: one the push stand-in sends shows its notification; tapped, it opens its rich page. */
    @Test
    public void aPushedMessageShowsItsNotificationWhoseTapOpensWhatItCarries() throws Exception {
        try (Start.Run run = new Start.Run(new PrintStream(OutputStream.nullOutputStream()))) {
            Activity shown = run.follow(new ArrayList<>(Arrays.asList("btnAccept", "imgAvatar",
                    "setup:sendToDevice:device-1|9|Offer|See the page|action_type=2&rich_page_url=https://www.example.com/offer.html",
                    "notification:Offer")));

            assertEquals("com.landevan.locpush.FullRichPageActivity", shown.getClass().getName());
        }
    }
}
